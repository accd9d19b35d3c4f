/*
 * Sums every party member's item-drop-count and rarity augments, caps rarity at 4, then rolls how
 * many items to hand out and fetches the drop pool for the shared booty level plus that rarity.
 * Each roll gives a random pool item to whichever player currently has item space, updating item
 * and chronicle counts; a roll that finds no space gives nothing. An empty pool and a fully
 * blocked hand-out each show their own message. Its frequency value is 54.
 */
package com.pelmeren.treasure;

import com.pelmeren.GameSwitch;
import com.pelmeren.battle.Booty;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.function.Dice;
import com.pelmeren.item.AllItem;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

import java.util.ArrayList;

/**
 * アイテム
 * 
 */
public class Item extends Treasure {

	/** 最大レアリティ補正 */
	private static final int MAX_REA_RANK = 4;

	/** 最大アイテム数 */
	private static final int MAX_ITEM_COUNT = 3;

	/**
	 * 宝箱の名称を取得します。
	 * 
	 * @return 宝箱の名称
	 */
	@Override
	public String getJpName() {
		return Main.getTextByName("treasure_item");
	}

	/**
	 * 頻度を設定します
	 * 
	 * @return テーブルに設定する頻度
	 */
	@Override
	public int getPoint() {
		return 54;
	}

	/**
	 * 宝箱の効果を実行します。
	 * 
	 * @param p
	 *            宝箱を開けたプレイヤー
	 */
	@Override
	public void Execute(Player p) {
		// 計算用のレアリティとプラス修飾
		int intRea = 0;
		int itemDropCount = 0;
		for (ICharacter pp : MParty.getNowParty().getParty()) {
			itemDropCount = itemDropCount +
					pp.getAllAugmentData().getItemDropCount();
			intRea = intRea + pp.getAllAugmentData().getItemRarity();
		}
		// 最大値を超えてしまえばオーバー
		if (MAX_REA_RANK < intRea) {
			intRea = MAX_REA_RANK;
		}
		// With no drop-count augments the upper argument is 3; every augment point raises it by
		// one.
		int intTreasureCount = Dice.getValue(1, itemDropCount + MAX_ITEM_COUNT,
				0);
		int intGetTreasureCount = 0;
		int intTreasureLV = Booty.getShareLv();
		ArrayList<com.pelmeren.item.Item> dropItems =
				AllItem.getDropItems(intTreasureLV + intRea);
		if (dropItems.size() == 0) {
			// ドロップするアイテムがない。
			MessageBox.ShowRes("tresure_empty");
			return;
		}
		for (int i = 0; i < intTreasureCount; i++) {
			// This is queried on each roll because adding an item can fill the current holder, so
			// later items may go to another member or be lost once everyone is full.
			Player itemSpacePlayer = MParty.getNowParty().getItemSpacePlayer();
			if (itemSpacePlayer != null) {
				// The -1 offset turns the roll into a zero-based index into dropItems.
				int intIndex = Dice.getValue(1, dropItems.size(), -1);
				com.pelmeren.item.Item itm = dropItems.get(intIndex);
				itemSpacePlayer.getHaveItemList().addHaveItem(itm.getID(),
						false, false, false, itm.getCanEquip(itemSpacePlayer));
				MessageBox.Show(itemSpacePlayer.getName()
						+ Main.getFormattedText("tresure_get", itm.getUnName()));
				intGetTreasureCount++;
				itm.addGetCount(1);
				Chronicles.addCount(ChronicleEnum.GET_ITEM_COUNT, 1);
			}
		}
		// Only items actually handed out are counted. The empty-pool return above exits before
		// this, so that case adds nothing and skips the "full" message.
		GameSwitch.addItemCount(intGetTreasureCount);
		if (intGetTreasureCount == 0) {
			MessageBox.ShowRes("full");
		}
	}

}
