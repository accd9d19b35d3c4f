/*
 * Applies a character's poison effect to its HP through poisonHp and returns false.
 */
package com.pelmeren.character.characterexecute;

import com.pelmeren.character.ICharacter;

public class PoisonHP extends AbsCharacterExecute {

	@Override
	public boolean execute(ICharacter c) {

		c.poisonHp();
		return false;
	}

}
