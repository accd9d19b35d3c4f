/*
 * Row column positions that setData reads, plus getters for a modifier's gold, experience, item
 * and material values.
 */
package com.pelmeren.masters.expeditionary.modifier;

public interface IModifer {
	int IDX_ID 			= 0;
	int IDX_NAME_JP		= 1;
	int IDX_NAME_EN		= 2;
	int IDX_LV			= 3;
	int IDX_GOLD		= 4;
	int IDX_EXP			= 5;
	int IDX_ITEM		= 6;
	int IDX_MATERIAL	= 7;

	int getGold();		// 所持金
	int getExp();		// 経験値
	int getItem();		// アイテムの有無
	int getMaterial();	// 素材
}
