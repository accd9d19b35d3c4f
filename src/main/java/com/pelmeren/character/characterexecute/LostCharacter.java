/*
 * Deletes a character from AllMember by its ID when its state list marks it as lost.
 */
package com.pelmeren.character.characterexecute;

import com.pelmeren.character.AllMember;
import com.pelmeren.character.ICharacter;

public class LostCharacter extends AbsCharacterExecute {

	@Override
	public boolean execute(ICharacter c) {

		if (c.getStateList().isLost()) {
			AllMember.deleteCharacter(c.getID());
		}
		return false;
	}

}
