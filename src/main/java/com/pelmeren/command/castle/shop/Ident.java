/*
 * Shop command that identifies one unidentified party item for half its cost, rounded down by
 * integer division. With no unidentified item or a null pick it changes nothing, and without
 * enough gold it only shows the current gold.
 */
package com.pelmeren.command.castle.shop;

import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.item.HaveItem;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.Gold;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectPartyItem;

/**
 * ショップ：未識別品の鑑定
 */
public class Ident extends CommandBase {

	public Ident() {
		text = Main.getTextByName("identify");
		id = 2;
	}

	@Override
	public void execute() {
		HaveItem h;
		// 未識別品が存在するか？
		if (SelectPartyItem.existUnident()) {
			h = SelectPartyItem.selectShopUnident();

			if (h != null) {
				// 未識別品を取得して
				// お金を持っているかチェック
				if (Gold.hasGold(h.getItem().getCost() / 2)) {
					// お金をへらして
					Gold.addGold(-(h.getItem().getCost() / 2));
					// 未識別品を識別状態に
					MessageBox.Show(Main.getTextByName("Identified") + h.getItem().getName());
					h.setIdent();
				} else {
					MessageBox.Show(Main.getFormattedText("enough_money", Gold.getGold()));
				}
			}
		} else {
			// 未識別品はない
			MessageBox.ShowRes("no_identification");
		}
	}
}
