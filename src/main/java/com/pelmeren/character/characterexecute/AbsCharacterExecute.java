/*
 * Base for the character commands: getResult returns null here, so only commands that gather a
 * value override it.
 */
package com.pelmeren.character.characterexecute;

import com.pelmeren.character.ICharacter;

public abstract class AbsCharacterExecute implements ICharacterExecute {

	public AbsCharacterExecute() {
		super();
	}

	@Override
	public Object getResult() {
		return null;
	}

	@Override
	public abstract boolean execute(ICharacter c);

}
