/*
 * Checks whether a character has room for another item; the stored result stays true once any
 * visited character has room.
 */
package com.pelmeren.character.characterexecute;

import com.pelmeren.character.ICharacter;

public class CanAddItem extends AbsCharacterExecute {

	private boolean result = false;
	
	@Override
	public Object getResult() {
		return this.result;
	}

	@Override
	public boolean execute(ICharacter c) {
		boolean result = false;
		
		if (c.getHaveItemList().isAddItem()) {
			result = true;
			this.result = result;
		}
		return result;
	}

}
