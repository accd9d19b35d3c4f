/*
 * Keeps one instance of each of eight treasure kinds in a singleton list and offers two ways to
 * pick a treasure. getRandomTreasure returns a shared list entry with equal odds for each kind.
 * createTreasureType builds a new treasure from a Dice.get255 roll split into fixed ranges, with
 * the Item range widened by the party's summed item-drop augments.
 */
package com.pelmeren.treasure;

import com.pelmeren.character.ICharacter;
import com.pelmeren.function.Dice;
import com.pelmeren.party.MParty;

import java.util.ArrayList;

/**
 * 宝箱のタイプ
 * 
 */
public class TreasureList extends ArrayList<Treasure> {
	private static final long serialVersionUID = 1L;

	private TreasureList() {
		add(new Gold());
		add(new Item());
		add(new ExpBook());
		add(new HealCloud());
		add(new FullHealCloud());
		add(new FullMagicCloud());
		add(new RejuvenatorMist());
		add(new PowerUp());
	}

	/** クラスのインスタンス */
	private static TreasureList _TreasureBoxList = new TreasureList();

	/**
	 * インスタンス(singleton)を取得します。
	 * 
	 * @return インスタンス
	 */
	public static TreasureList getInstance() {
		return _TreasureBoxList;
	}

	/**
	 * ランダムに宝箱を取得します。
	 * 
	 * @return 宝箱
	 */
	public static Treasure getRandomTreasure() {
		// The -1 offset makes the roll a zero-based index; getPoint is not consulted, so all eight
		// entries are equally likely.
		int intIndex = Dice.getValue(1, _TreasureBoxList.size(), -1);
		return _TreasureBoxList.get(intIndex);
	}

	/**
	 * 宝箱の種類を生成します。
	 * 
	 * @return 宝箱の種類
	 */
	public static Treasure createTreasureType() {
		int intValue = Dice.get255();
		// For example, with no drop augments, a roll of 200 falls in 191–203 and gives ExpBook.
		// With a summed drop of 30, every roll below 208 gives Item, so 200 becomes Item and the
		// ranges after it shrink. Rolls of 255 or more also give Item.
		int itemDrop = 0;
		for (ICharacter pp : MParty.getNowParty().getParty()) {
			itemDrop = itemDrop + pp.getAllAugmentData().getItemDrop();
		}
		// 出目の範囲ごとに宝箱の種類を決める（アイテムはドロップ補正で範囲が広がる）
		return (intValue < 178 + itemDrop) ? new Item()
				: (intValue < 191) ? new Gold()
				: (intValue < 204) ? new ExpBook()
				: (intValue < 219) ? new HealCloud()
				: (intValue < 229) ? new FullHealCloud()
				: (intValue < 242) ? new FullMagicCloud()
				: (intValue < 249) ? new RejuvenatorMist()
				: (intValue < 255) ? new PowerUp()
				: new Item();
	}

}
