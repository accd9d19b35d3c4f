/*
 * Moves one unequipped item from the player's bag to another member's, after checking that the
 * receiver has room.
 */
package com.pelmeren.command.state;

import com.pelmeren.character.Player;
import com.pelmeren.item.HaveItem;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectMember;

/**
 * 装備していないアイテムを仲間に渡す
 */
public class TradeItem extends StateCommand {
	public TradeItem(Player newPlayer) {
		text = Main.getTextByName("trade");
		id = 5;
		_player = newPlayer;
	}

	@Override
	public void execute() {
		HaveItem h = DropItem.selectNoEquipItem(_player);
		if (h == null)
			return;
		Player p = SelectMember.selectPartyParty();
		// Picking oneself is handled like a cancel.
		if (p == null || p == _player)
			return;
		if (!p.getHaveItemList().isAddItem()) {
			MessageBox.ShowRes("bag_full");
			return;
		}
		_player.getHaveItemList().RemoveHaveItem(h);
		// Equip eligibility is reset for the new owner before the item joins their bag.
		h.setCanEquip(p);
		p.getHaveItemList().add(h);
	}
}
