/*
 * Keeps the loaded sites in one static instance; getRandom filters them to levels at or below the
 * requested one and lets Dice choose an index into that filtered list.
 */
package com.pelmeren.masters.expeditionary.site;

import com.pelmeren.fixdata.FixedList;
import com.pelmeren.fixdata.IFixData;
import com.pelmeren.function.Dice;

import java.util.ArrayList;

/**
 * 探 索 地(スポット)管理
 *
 */
public class SiteMasterList extends FixedList {

	private static SiteMasterList singleton = new SiteMasterList();

	public SiteMasterList() {
		className = "com.pelmeren.masters.expeditionary.site.Site";
	}

	public static SiteMasterList getInstance() {
		return singleton;
	}

	/**
	 * 指定されたレアレベルで構成されている中からランダムで取得
	 * @param lv レアレベル
	 * @return ランダムに選ばれた探索地
	 */
	public static Site getRandom(int lv){

		// 指定されたレアレベルのみを対象とする
		ArrayList<Site> siteList = new ArrayList<Site>();
		for(IFixData f : singleton.values()){
			Site site = (Site)f;
			if(site.getLV() <= lv )
				siteList.add(site);
		}

		// With no site at or below lv the list is empty and get throws for any index.
		int idx = Dice.getValue(1, siteList.size(), -1);
		return siteList.get(idx);
	}

}
