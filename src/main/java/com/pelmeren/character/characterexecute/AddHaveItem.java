/*
 * Gives a character one copy of an item, marks whether it is identified and whether this receiver
 * can equip it, and can announce the gain.
 */
package com.pelmeren.character.characterexecute;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.Item;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.MessageBox;

public class AddHaveItem extends AbsCharacterExecute {

	private int itemID = 0;
	private boolean blnIdent= false;
	private boolean isShowMessage = false;

	public AddHaveItem(int itemID, boolean blnIdent, boolean isShowMessage) {
		this.itemID = itemID;
		this.blnIdent = blnIdent;
		this.isShowMessage = isShowMessage;
	}

	@Override
	public boolean execute(ICharacter c) {
		boolean result = false;
		// Acts only when the item list reports room; otherwise nothing is added, no message shows
		// and false comes back.
		if (c.getHaveItemList().isAddItem()) {
			
			Item newItem = AllItem.getInstance().get(itemID);
			
			// Whether the item can be equipped is worked out for this receiver, so c must be a
			// Player.
			boolean newIsCanEquip = newItem.getCanEquip((Player)c);
			
			c.getHaveItemList().addHaveItem(itemID, false, false, this.blnIdent, newIsCanEquip);
			if (isShowMessage) {
				// An identified item is announced by its real name, an unidentified one by the
				// name from getUnName.
				if (blnIdent) {
					MessageBox.Show(Main.getFormattedText("get_item", newItem.getName()));
				} else {
					MessageBox.Show(Main.getFormattedText("get_item", newItem.getUnName()));
				}
				
			}
			result = true;
		}
		return result;
	}

}
