/*
 * Gives visited characters party positions 1, 2, 3 in visiting order; the counter keeps counting
 * across calls.
 */
package com.pelmeren.character.characterexecute;

import com.pelmeren.character.ICharacter;

public class SetReposition extends AbsCharacterExecute {

	private int partyPos = 0;
	
	@Override
	public boolean execute(ICharacter c) {
		this.partyPos += 1;
		c.setPartyPos(partyPos);

		return false;
	}

}
