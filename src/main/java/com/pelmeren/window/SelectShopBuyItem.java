/*
 * Opens the shop's buy list for one item type, filled from AllItem for the given player. It runs
 * the key loop and returns the chosen entry's ID, or -1 when the loop ends without ok. As in the
 * other selectors, the earlier focused window is passed to hideWindow afterwards.
 */
package com.pelmeren.window;

import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandList;
import com.pelmeren.command.commandbase.Result;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.itemtype.ItemType;
import com.pelmeren.mainview.MainWindow;

public class SelectShopBuyItem extends CommandList {
	private static SelectShopBuyItem _lst = new SelectShopBuyItem();
	private SelectShopBuyItem() {
		commandKey = COMMAND_KEY.ShopBuyItem;
	}
	public static SelectShopBuyItem getInstance() {
		return _lst;
	}
	/**
	 * 購入するアイテムを選択する。
	 * @param strItemType　購入対象となるアイテムタイプ
	 * @param　p　購入能力を測るためのキャラ
	 * @return アイテムID or -1
	 */
	public static int selectShopItem(ItemType strItemType, Player p) {
		_lst.add(AllItem.getInstance().getShopBuyKind(strItemType, p));
		IWindowBase b = MainWindow.getInstance().getFoucsWindow();	
		MainWindow.showWindow(COMMAND_KEY.ShopBuyItem);
		Result _result = _lst.LoopKey();
		int itemIndex = -1;
		if(_result == Result.ok) {
			itemIndex = _lst.get(_lst._ListIndex).getID();
		}
		MainWindow.hideWindow(b);
		return itemIndex;
	}

	@Override
	public void keyCancel() {}
}
