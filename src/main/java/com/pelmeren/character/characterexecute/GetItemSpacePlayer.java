/*
 * Finds a Player with room for another item; execute returns true for such a Player, and getResult
 * gives the last one found, or null.
 */
package com.pelmeren.character.characterexecute;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;

public class GetItemSpacePlayer extends AbsCharacterExecute {
	
	private Player resultPlayer;
	

	@Override
	public Object getResult() {
		return this.resultPlayer;
	}

	@Override
	public boolean execute(ICharacter c) {
		boolean result = false;
		
		Player p = (Player)c;

		if (p.getHaveItemList().isAddItem()) {
			result = true;
			this.resultPlayer = p;
		}
		return result;
	}

}
