/*
 * Shop list of item kinds, built once in the constructor from the item type master plus a back
 * entry. Choosing a kind runs a purchase loop for the current player set by Buy. Each pick is
 * checked for gold and bag space, then added to the bag, paid for and removed from shop stock. The
 * loop repeats until the player stops picking or that kind runs out. An empty kind shows an
 * out-of-stock message and returns to the shop menu.
 */
package com.pelmeren.command.castle.shop;

import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandList;
import com.pelmeren.command.commandbase.ICommand;
import com.pelmeren.fixdata.IFixData;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.Item;
import com.pelmeren.item.itemtype.ItemType;
import com.pelmeren.item.itemtype.ItemTypeList;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.Gold;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectShopBuyItem;

import java.util.ArrayList;

/**
 * 品揃えの直リスト表示
 * 
 *
 */
public class BuyItemKind extends CommandList {
	public BuyItemKind() {
		commandKey = COMMAND_KEY.ShopBuyKind;
		for (IFixData i : ItemTypeList.getInstance().values()) {
			add((ItemType) i);
		}
		// The back entry comes last, after every item type.
		add(new ReturnBuy());
	}

	@Override
	public void keyEnter() {
		if (get(_ListIndex).getCommandText().equals(Main.getTextByName("back"))) {
			get(_ListIndex).execute();

		} else {
			if (-1 < _ListIndex) {
				ItemType itemType = (ItemType) get(_ListIndex);
				ArrayList<ICommand> itemlist = AllItem.getInstance().getShopBuyKind(itemType);
				if (itemlist.size() != 0) {
					// 品揃えから種類ごとの一覧を表示させる
					Item i;
					int newItemID;
					Player p = MParty.GetCurrPlayer();
					newItemID = SelectShopBuyItem.selectShopItem(itemType, p);
					// A negative ID from selectShopItem ends the loop; any other value is the item
					// ID to buy.
					while (-1 < newItemID) {
						i = AllItem.getInstance().get(newItemID);
						
						// お金不足
						if (!Gold.hasGold(i.getCost())) {
							MessageBox.Show(Main.getFormattedText("enough_money", Gold.getGold()));
							// Running out of gold or bag space ends the whole buying session, not
							// just this item.
							return;
						}
							
						// アイテム欄を満杯
						if (!p.getHaveItemList().isAddItem()) {
							MessageBox.ShowRes("bag_full");
							return;
						}
						// アイテムを買う
						MessageBox.Show(i.getName() + Main.getTextByName("bought"));
						// The item goes into the bag before the gold is taken; both happen only
						// after both checks have passed.
						p.getHaveItemList().addHaveItem(newItemID, false, false, true, i.getCanEquip(p));
						// 買い物したぶんお金をへらす
						Gold.addGold(-i.getCost());
						// ショップから消す
						AllItem.getInstance().RemoveShopItem(i.getID());
						
						// Stock is rechecked with the player-specific query, so the loop ends as
						// soon as nothing is left to offer this player.
						if (AllItem.getInstance().getShopBuyKind(itemType, p).size() == 0) {
							return; //もう商品がない
						}
						
						newItemID = SelectShopBuyItem.selectShopItem(itemType, p);
					}

				} else {
					MessageBox.ShowRes("not_stock");
					MainWindow.hideWindow();
					MainWindow.showWindow(COMMAND_KEY.SHOP);
				}
			}
		}
	}

	@Override
	public void keyCancel() {
		MainWindow.hideWindow();
		MainWindow.showWindow(COMMAND_KEY.SHOP);
	}
}
