package com.pelmeren.masters.expeditionary.site;

/**
 * 探 索 地(スポット)に関するインターフェース
 */
public interface ISite {

	/**
	 * A site row has twelve cells, id through music. Scroll comes before music here, although the
	 * getters list music first.
	 */
	int IDX_ID 			= 0;
	int IDX_NAME_JP		= 1;
	int IDX_NAME_EN		= 2;
	int IDX_LV			= 3;
	int IDX_WEAPON		= 4;
	int IDX_SHIELD		= 5;
	int IDX_ARMOR		= 6;
	int IDX_GUNTLETT	= 7;
	int IDX_HELM		= 8;
	int IDX_ACCESSARY	= 9;
	int IDX_SCROLL		= 10;
	int IDX_MUSIC		= 11;

	void setData(String[] data);

	// 発見確率取得
	int getWeapon();		// 武器：発見確率
	int getShield();		// 盾 ：発見確率
	int getArmor();			// 鎧 ：発見確率
	int getGuntlett();		// 籠手：発見確率
	int getHelm();			// 兜 ：発見確率
	int getAccessary();		// 装飾品：発見確率
	int getMusic();			// 楽譜：発見確率
	int getScroll();		// 巻物：発見確率
}
