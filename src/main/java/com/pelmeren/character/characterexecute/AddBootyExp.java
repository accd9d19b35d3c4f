/*
 * Gives a fixed amount of experience to a living Player and leaves a dead one unchanged; a
 * character that is not a Player fails the cast.
 */
package com.pelmeren.character.characterexecute;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;

public class AddBootyExp extends AbsCharacterExecute {

	private int intExp;
	
	public AddBootyExp(int intExp) {
		this.intExp = intExp;
	}

	@Override
	public boolean execute(ICharacter c) {
		Player p = (Player)c;
		if (!p.isDead()) {
			p.addEXP(this.intExp);
		}
		return false;
	}

}
