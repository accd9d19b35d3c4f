/*
 * Moves a Player to a target location fixed at construction by passing it to the Teleport method
 * of the Player's own Locate.
 */
package com.pelmeren.character.characterexecute;

import com.pelmeren.Locate;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;

public class Teleport extends AbsCharacterExecute {
	
	private Locate locate;

	public Teleport(Locate newLocate) {
		this.locate = newLocate;
	}

	@Override
	public boolean execute(ICharacter c) {
		Player p = (Player)c;
		p.getLocate().Teleport(this.locate);
		return false;
	}

}
