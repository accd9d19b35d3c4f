package com.pelmeren.masters.expeditionary.target;

/**
 * 探 索 目的地に関するインターフェース
 *
 */
public interface ITarget {

	int IDX_ID 			= 0;
	int IDX_NAME_JP		= 1;
	int IDX_NAME_EN		= 2;
	int IDX_RATIO		= 3;	// 出現率（重み）
	/**
	 * Level follows ratio at column 4 here, unlike site and modifier rows, where it is column 3.
	 */
	int IDX_LV			= 4;	// レアレベル
	int IDX_DEAD		= 5;	// 死亡判定
	int IDX_POWER		= 6;	// 戦闘力
	int IDX_COST		= 7;	// 必要経費
	int IDX_ITEM_COUNT	= 8;	// アイテム発見率
	int IDX_ITEM_LV		= 9;	// アイテムレア度
	/**
	 * Duration is split across two columns; for example hour 1 and minutes 30 give one and a half
	 * hours.
	 */
	int IDX_HOUR		= 10;	// 必要時間（時）
	int IDX_MINUTS		= 11;	// 必要時間（分）

	// 出現率（重み）
	int getRatio();

	// 死亡確率
	int getDead();

	// 戦闘力
	int getPower();

	// 実行に必要な経費
	int getCost();

	// アイテム発見率
	int getItemCount();

	// アイテムレア度
	int getItemLV();

	// 所要時間(時)
	int getHour();

	// 所要時間(分）
	int getMinuts();
}
