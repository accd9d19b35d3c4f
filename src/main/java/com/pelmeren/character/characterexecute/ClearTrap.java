/*
 * Forgets the trap and treasure type a Player has inspected by setting both to null.
 */
package com.pelmeren.character.characterexecute;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;

public class ClearTrap extends AbsCharacterExecute {

	@Override
	public boolean execute(ICharacter c) {
		Player p = (Player)c;
		p.setInspectTrap(null);
		p.setInspectTreasureType(null);
		return false;
	}

}
