/*
 * Exploration site master entry: setData parses one string row by the ISite column positions into
 * id, names, level and eight per-category discovery chances, which the getters return as stored.
 */
package com.pelmeren.masters.expeditionary.site;

import com.pelmeren.fixdata.IFixData;
import com.pelmeren.masters.expeditionary.AbsExpeditionary;

/**
 * 探 索 地(スポット)に関するクラス
 */
public class Site extends AbsExpeditionary implements IFixData, ISite {

	protected int weapon	= 0;	// 武器：発見確率
	protected int shield	= 0;	// 盾 ：発見確率
	protected int armor		= 0;	// 鎧 ：発見確率
	protected int guntlett	= 0;	// 籠手：発見確率
	protected int helm		= 0;	// 兜 ：発見確率
	protected int accessary = 0;	// 装飾品：発見確率
	protected int scroll	= 0;	// 巻物：発見確率
	protected int music		= 0;	// 楽譜：発見確率

	@Override
	public void setData(String[] data) {
		// Every column except the two names must hold an integer, or Integer.parseInt throws
		// NumberFormatException, and a row of fewer than twelve columns throws
		// ArrayIndexOutOfBoundsException.
		this.id = Integer.parseInt(data[IDX_ID]);
		this.nameJp = data[IDX_NAME_JP];
		this.nameEn = data[IDX_NAME_EN];
		this.lv = Integer.parseInt(data[IDX_LV]);
		this.weapon		= Integer.parseInt(data[IDX_WEAPON]);
		this.shield		= Integer.parseInt(data[IDX_SHIELD]);
		this.armor		= Integer.parseInt(data[IDX_ARMOR]);
		this.guntlett	= Integer.parseInt(data[IDX_GUNTLETT]);
		this.helm		= Integer.parseInt(data[IDX_HELM]);
		this.accessary	= Integer.parseInt(data[IDX_ACCESSARY]);
		// Scroll sits at column 10 and music at 11, so the order here follows the column constants
		// rather than the getter order.
		this.scroll		= Integer.parseInt(data[IDX_SCROLL]);
		this.music		= Integer.parseInt(data[IDX_MUSIC]);
	}

	// 発見確率取得
	@Override public int getWeapon()	{	return weapon;	}
	@Override public int getShield()	{	return shield;	}
	@Override public int getArmor()		{	return armor;	}
	@Override public int getHelm()		{	return helm;	}
	@Override public int getGuntlett()	{	return guntlett;}
	@Override public int getAccessary() {	return accessary;}
	@Override public int getMusic()		{	return music;	}
	@Override public int getScroll()	{	return scroll;	}
}
