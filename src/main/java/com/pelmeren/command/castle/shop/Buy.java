/*
 * Shop command that starts a purchase. It needs a formed party, lets the user pick a member, and
 * opens the item-kind list only if that member's bag can take another item. The picked member
 * becomes the current player that BuyItemKind buys for.
 */
package com.pelmeren.command.castle.shop;

import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.PartyWindow;

/**
 * ショップ：買う（品ぞろえをみる）
 */
public class Buy extends CommandBase {

	public Buy() {
		text = Main.getTextByName("buy");
		id = 0;
	}

	@Override
	public void execute() {
		// パーティ結成チェック
		if (MParty.getNowParty().getParty().size() == 0) {
			MessageBox.ShowRes("formed_party");

		} else {
			Player p = PartyWindow.selectParty();
			// A null pick does nothing.
			if (p != null) {
				if (p.getHaveItemList().isAddItem()) {
					MParty.SetCurrPlayer(p);
					MainWindow.showWindow(COMMAND_KEY.ShopBuyKind);
					MainWindow.getInstance().draw();
				} else {
					MessageBox.ShowRes("bag_full");
				}
			}
		}
	}

}
