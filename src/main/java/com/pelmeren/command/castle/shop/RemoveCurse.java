/*
 * Shop command that lifts a curse by removing the chosen cursed item from its owner's bag for half
 * the item's cost. It then recomputes the owner's equipment effects.
 */
package com.pelmeren.command.castle.shop;

import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.item.HaveItem;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.Gold;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectPartyItem;

/**
 * ショップ：呪いを外す
 */
public class RemoveCurse extends CommandBase {

	public RemoveCurse() {
		text = Main.getTextByName("uncursed");
		id = 3;
	}

	@Override
	public void execute() {
		HaveItem h;
		Player p;
		// 呪われたアイテムが存在するか
		if (SelectPartyItem.existShopCurse()) {

			h = SelectPartyItem.selectShopCurse();
			if (h != null) {
				// The owner comes from SelectPartyItem once the cursed item has been chosen.
				p = SelectPartyItem.getPlayer();
				// 外す
				if (Gold.hasGold(h.getItem().getCost() / 2)) {
					MessageBox.ShowRes("disspelled_curse");
					// お金をへらす
					Gold.addGold(-(h.getItem().getCost() / 2));
					p.getHaveItemList().RemoveHaveItem(h);
					// Effects are recomputed after the removal because the removed item may have
					// been equipped.
					p.setEquipEffect();
				} else {
					MessageBox.Show(Main.getFormattedText("enough_money", Gold.getGold()));
				}
			}
			

		} else {
			MessageBox.ShowRes("items_not_cursed");
		}
	}
}
