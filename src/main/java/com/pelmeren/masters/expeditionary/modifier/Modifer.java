/*
 * Modifier master entry: setData fills id, names, level and the four reward values from one string
 * row by the IModifer column positions, and the getters return them as stored.
 */
package com.pelmeren.masters.expeditionary.modifier;

import com.pelmeren.fixdata.IFixData;
import com.pelmeren.masters.expeditionary.AbsExpeditionary;

public class Modifer extends AbsExpeditionary implements IFixData, IModifer {

	protected int gold = 0;
	protected int exp = 0;
	protected int item = 0;
	protected int material = 0;

	@Override
	public void setData(String[] data) {
		// Numeric columns go through Integer.parseInt, so a non-numeric cell throws
		// NumberFormatException and a row shorter than eight columns throws
		// ArrayIndexOutOfBoundsException.
		this.id = Integer.parseInt(data[IDX_ID]);
		this.nameJp = data[IDX_NAME_JP];
		this.nameEn = data[IDX_NAME_EN];
		this.lv = Integer.parseInt(data[IDX_LV]);

		this.gold	= Integer.parseInt(data[IDX_GOLD]);
		this.exp	= Integer.parseInt(data[IDX_EXP]);
		this.item	= Integer.parseInt(data[IDX_ITEM]);
		this.material = Integer.parseInt(data[IDX_MATERIAL]);
	}

	@Override public int getGold(){return gold;}
	@Override public int getExp(){return exp;}
	@Override public int getItem(){return item;}
	@Override public int getMaterial(){return material;}
}
