/*
 * Shop command that sells one chosen party item for half its cost. setShopSell counts the sellable
 * items first. If there are any, the chosen item's owner becomes the current player and the gold
 * is added. Non-cursed items go back into shop stock, the item leaves the owner's bag and the
 * chronicle sell count rises.
 */
package com.pelmeren.command.castle.shop;

import com.pelmeren.character.Player;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.HaveItem;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.Gold;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectPartyItem;

/**
 * ショップ：売る
 */
public class Sell extends CommandBase {

	public Sell() {
		text = Main.getTextByName("sell");
		id = 1;
	}

	@Override
	public void execute() {
		int intCount = SelectPartyItem.setShopSell();
		// 売り物があるか?
		if (0 < intCount) {
			HaveItem h = SelectPartyItem.selectShopSell();

			if (h != null) {
				Player p = SelectPartyItem.getPlayer();
				MParty.SetCurrPlayer(p);
				// 売る
				MessageBox.Show(h.getName() + Main.getTextByName("was_sold"));
				// お金をふやす
				Gold.addGold(h.getItem().getCost() / 2);
				// 店におく（同じ品物）
				if (!h.getItem().isCurse())
					AllItem.getInstance().addShopItem(h.getItem().getID());
				// Removal comes after the item's cost and ID were read for payment and restocking.
				p.getHaveItemList().RemoveHaveItem(h);
				
				Chronicles.addCount(ChronicleEnum.BOLTAC_SELL_COUNT, 1);
			}
		} else {
			MessageBox.ShowRes("sell_item_not");
		}
	}
}
