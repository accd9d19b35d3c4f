/*
 * Asks each character it runs on to create its attack number.
 */
package com.pelmeren.character.characterexecute;

import com.pelmeren.character.ICharacter;

public class CreateAttackNo extends AbsCharacterExecute {

	@Override
	public boolean execute(ICharacter c) {
		c.createAttackNo();
		return false;
	}

}
