/*
 * Looks for the character whose ID matches; execute returns true on the match, and getResult then
 * gives that character, or null if none matched.
 */
package com.pelmeren.character.characterexecute;

import com.pelmeren.character.ICharacter;

public class FindCharacter extends AbsCharacterExecute {
	
	private int id = 0;

	private ICharacter result = null;

	public FindCharacter(int id) {
		this.id = id;
	}

	@Override
	public Object getResult() {
		return this.result;
	}

	@Override
	public boolean execute(ICharacter c) {
		boolean result = false;

		if (c.getID() == this.id) {
			result = true;
			this.result = c;
		}

		return result;
	}

}
