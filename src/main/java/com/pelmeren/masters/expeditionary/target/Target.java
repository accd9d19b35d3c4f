/*
 * Expedition target master entry: setData parses one string row by the ITarget column positions,
 * and the getters return weight, death, power, cost, item count, item rarity and a duration split
 * into hours and minutes.
 */
package com.pelmeren.masters.expeditionary.target;

import com.pelmeren.fixdata.IFixData;
import com.pelmeren.masters.expeditionary.AbsExpeditionary;

/**
 * 探 索 目的地に関するクラス
 *
 */
public class Target extends AbsExpeditionary implements ITarget, IFixData {

	protected int ratio = 0;		// ランダムイベントが出現する確立
	protected int dead = 0;			// 死亡率
	protected int power = 0;		// 戦力
	protected int cost = 0;			// 必要経費
	protected int itemCount = 0;	// アイテム発見確立
	protected int itemLV = 0;		// アイテムレア度
	protected int hour = 0;			// 所要時間	(時間)
	protected int minuts = 0;		// 所要時間	(分)

	@Override
	public void setData(String[] data) {
		this.id = Integer.parseInt(data[IDX_ID]);
		this.nameJp = data[IDX_NAME_JP];
		this.nameEn = data[IDX_NAME_EN];
		// Here the weight column at 3 comes before the level at 4, so this row layout differs from
		// the Modifer and Site rows, which keep level at 3.
		this.ratio = Integer.parseInt(data[IDX_RATIO]);
		this.lv = Integer.parseInt(data[IDX_LV]);
		this.dead = Integer.parseInt(data[IDX_DEAD]);
		this.power = Integer.parseInt(data[IDX_POWER]);
		this.cost = Integer.parseInt(data[IDX_COST]);
		this.itemCount = Integer.parseInt(data[IDX_ITEM_COUNT]);
		this.itemLV = Integer.parseInt(data[IDX_ITEM_LV]);
		// Hours and minutes are kept as separate fields and nothing here combines or normalizes
		// them, so a minutes value of 90 stays 90.
		this.hour = Integer.parseInt(data[IDX_HOUR]);
		this.minuts = Integer.parseInt(data[IDX_MINUTS]);
	}

	@Override public int getRatio() { return ratio; }
	@Override public int getDead() { return dead; }
	@Override public int getPower() { return power; }
	@Override public int getCost() { return cost; }
	@Override public int getItemCount() { return itemCount; }
	@Override public int getItemLV() { return itemLV; }
	@Override public int getHour() { return hour; }
	@Override public int getMinuts() { return minuts; }
}
