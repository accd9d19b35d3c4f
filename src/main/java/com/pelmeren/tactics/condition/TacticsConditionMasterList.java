/*
 * Keeps one shared list of tactics conditions, created when the class loads; the private
 * constructor leaves getInstance as the way to reach it.
 */
package com.pelmeren.tactics.condition;

import com.pelmeren.fixdata.FixedList;

/**
 * 戦術の条件一覧
 */
public class TacticsConditionMasterList extends FixedList {

	private static TacticsConditionMasterList _List = new TacticsConditionMasterList();

	private TacticsConditionMasterList() {
		className = "com.pelmeren.tactics.condition.TacticsCondition";
	}

	public static TacticsConditionMasterList getInstance() {
		return _List;
	}
}
