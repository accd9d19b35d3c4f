/*
 * Shop command that, after a yes/no confirmation, sells every unequipped item that has no magic
 * use across the whole party. Each sale pays half the item's cost, restocks non-cursed items and
 * adds to the chronicle count. The total is shown at the end, even when it is zero.
 */
package com.pelmeren.command.castle.shop;

import com.pelmeren.character.ICharacter;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.HaveItem;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.Gold;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.YesNoBox;

import java.util.Iterator;

/**
 * ショップ：まとめて売る
 */
public class SellAll extends CommandBase {

	public SellAll() {
		text = Main.getTextByName("sell_all");
		id = 1;
	}

	@Override
	public void execute() {
		if (MParty.getArray().size() != 0) {
			int gold = 0;
			if (YesNoBox.Show(Main.getTextByName("sell_all_ok"))) {
				for (ICharacter c : MParty.getArray()) {
					// The size check guards the do-while, which calls next() before hasNext().
					if (0 < c.getHaveItemList().size()) {
						Iterator<HaveItem> iteC = c.getHaveItemList().iterator();
						HaveItem h;
						do {
							// A getUseMagicID of -1 marks an item with no magic use; equipped
							// items are also kept.
							h = iteC.next();

							// 装備中と魔法を使えるアイテムは売らない
							if (!h.isEquip() && -1 == h.getItem().getUseMagicID()) {
								// 売る
								gold += (h.getItem().getCost() / 2);
								// お金をふやす
								Gold.addGold(h.getItem().getCost() / 2);

								// 店におく（同じ品物）
								if (!h.getItem().isCurse())
									AllItem.getInstance().addShopItem(h.getItem().getID());
								// Each item sold adds one to the sell count. Example: selling
								// items costing 100 and 51 pays 50 + 25, so the summary shows 75.
								Chronicles.addCount(ChronicleEnum.BOLTAC_SELL_COUNT, 1);
								// Removing through the iterator allows deletion while walking the
								// bag list.
								iteC.remove();
							}
							
						} while (iteC.hasNext());
					}
				}
				
				MessageBox.Show(Main.getFormattedText("sell_all_result", gold));

			}
		}
	}
}
