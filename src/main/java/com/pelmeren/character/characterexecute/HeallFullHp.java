/*
 * Restores a character's HP to full and returns false.
 */
package com.pelmeren.character.characterexecute;

import com.pelmeren.character.ICharacter;

public class HeallFullHp extends AbsCharacterExecute {

	@Override
	public boolean execute(ICharacter c) {
		c.getHP().healFull();
		return false;
	}

}
