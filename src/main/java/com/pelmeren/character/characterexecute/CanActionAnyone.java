/*
 * Reports whether any visited character can act; the field stays true once set, while the return
 * value reflects only the current character.
 */
package com.pelmeren.character.characterexecute;

import com.pelmeren.character.ICharacter;

public class CanActionAnyone extends AbsCharacterExecute {

	private boolean result = false;
	
	@Override
	public Object getResult() {
		return this.result;
	}

	@Override
	public boolean execute(ICharacter c) {
		boolean result = false;
		if (c.getStateList().canAction()) {
			result = true;
			this.result = true;
		}
		return result;
	}

}
