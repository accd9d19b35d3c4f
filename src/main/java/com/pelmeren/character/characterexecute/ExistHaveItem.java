/*
 * Tests whether a character holds an item with the given ID.
 */
package com.pelmeren.character.characterexecute;

import com.pelmeren.character.ICharacter;

public class ExistHaveItem extends AbsCharacterExecute {

	private int itemID = 0;
	
	/**
	 * Stays true once any visited character holds the item and is never reset, so reusing one
	 * instance carries over earlier hits.
	 */
	private boolean result = false;

	public ExistHaveItem(int itemID) {
		this.itemID = itemID;
	}

	@Override
	public Object getResult() {
		return this.result;
	}

	@Override
	public boolean execute(ICharacter c) {
		boolean result = false;

		if (c.getHaveItemList().existHaveItem(this.itemID)) {
			result = true;
			this.result = result;
		}

		return result;
	}

}
