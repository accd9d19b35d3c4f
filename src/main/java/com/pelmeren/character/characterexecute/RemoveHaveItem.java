/*
 * Removes an item with the given ID from a character that holds one, and returns true only when it
 * removed something.
 */
package com.pelmeren.character.characterexecute;

import com.pelmeren.character.ICharacter;

public class RemoveHaveItem extends AbsCharacterExecute {

	private int  itemID;

	public RemoveHaveItem(int itemID , boolean blnAllMember) {
		this.itemID = itemID;
	}

	@Override
	public boolean execute(ICharacter c) {
		boolean result = false;

		// The existence check means removeHaveItemID is called only for an item the character
		// holds.
		if (c.getHaveItemList().existHaveItem(this.itemID)) {
			c.getHaveItemList().removeHaveItemID(this.itemID);
			result = true;
		}

		return result;
	}

}
