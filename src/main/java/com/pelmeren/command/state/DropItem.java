/*
 * Lets a player discard an unequipped item after a yes/no prompt; the helper that gathers
 * unequipped items is shared with the trade command.
 */
package com.pelmeren.command.state;

import com.pelmeren.character.Player;
import com.pelmeren.item.HaveItem;
import com.pelmeren.item.HaveItemList;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectItem;
import com.pelmeren.window.YesNoBox;

/**
 * 装備していないアイテムを捨てる
 */
public class DropItem extends StateCommand {
	public DropItem(Player newPlayer) {
		text = Main.getTextByName("drop");
		id = 6;
		_player = newPlayer;
	}

	@Override
	public void execute() {
		HaveItem h = selectNoEquipItem(_player);
		if (h != null && YesNoBox.Show(Main.getFormattedText("drop_confirm", h.getName()))) {
			_player.getHaveItemList().RemoveHaveItem(h);
		}
	}

	/**
	 * 装備していないアイテムを選ぶ
	 * @return null はキャンセルか、アイテムがない
	 */
	static HaveItem selectNoEquipItem(Player p) {
		// A separate list keeps equipped items out of the picker; when it is empty a message is
		// shown and null is returned, the same as a cancel.
		HaveItemList lst = new HaveItemList();
		for (HaveItem h : p.getHaveItemList()) {
			if (!h.isEquip())
				lst.add(h);
		}
		if (lst.size() == 0) {
			MessageBox.ShowRes("not_have_item");
			return null;
		}
		return SelectItem.selectItem(lst);
	}
}
