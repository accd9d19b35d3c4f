/*
 * Single static holder for loaded targets; getRandom keeps those whose level is at or below the
 * given one and lets Dice choose an index among them.
 */
package com.pelmeren.masters.expeditionary.target;

import com.pelmeren.fixdata.FixedList;
import com.pelmeren.fixdata.IFixData;
import com.pelmeren.function.Dice;

import java.util.ArrayList;

/**
 * 探 索 目的地管理
 *
 */
public class TargetMasterList extends FixedList {

	private static TargetMasterList singleton = new TargetMasterList();

	public TargetMasterList() {
		className = "com.pelmeren.masters.expeditionary.target.Target";
	}

	public static TargetMasterList getInstance() {
		return singleton;
	}

	/**
	 * 指定されたレアレベルで構成されている中からランダムで取得
	 * @param lv レアレベル
	 * @return ランダムに選ばれた目的地
	 */
	public static Target getRandom(int lv){

		// 指定されたレアレベルのみを対象とする
		ArrayList<Target> targetList = new ArrayList<Target>();
		for(IFixData f : singleton.values()){
			Target target = (Target)f;
			if(target.getLV() <= lv )
				targetList.add(target);
		}

		// Selection looks only at level, not the ratio weight, and an empty filtered list makes
		// get throw.
		int idx = Dice.getValue(1, targetList.size(), -1);
		return targetList.get(idx);
	}
}
