/*
 * Shared single instance of the tactics action rows; the constructor names TacticsAction as the
 * row class in className.
 */
package com.pelmeren.tactics.action;

import com.pelmeren.fixdata.FixedList;

/**
 * 戦術の行動一覧
 */
public class TacticsActionMasterList extends FixedList {

	private static TacticsActionMasterList _List = new TacticsActionMasterList();

	private TacticsActionMasterList() {
		className = "com.pelmeren.tactics.action.TacticsAction";
	}

	public static TacticsActionMasterList getInstance() {
		return _List;
	}
}
