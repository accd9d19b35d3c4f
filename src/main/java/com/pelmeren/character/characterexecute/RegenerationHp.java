/*
 * Applies a character's HP regeneration through regenerationHp and returns false.
 */
package com.pelmeren.character.characterexecute;

import com.pelmeren.character.ICharacter;

public class RegenerationHp extends AbsCharacterExecute {

	@Override
	public boolean execute(ICharacter c) {

		c.regenerationHp();
		return false;
	}

}
