/*
 * Shared single instance of the tactics target rows; the private constructor names TacticsTarget
 * as the row class in className.
 */
package com.pelmeren.tactics.target;

import com.pelmeren.fixdata.FixedList;

/**
 * 戦術の対象一覧
 */
public class TacticsTargetMasterList extends FixedList {

	private static TacticsTargetMasterList _List = new TacticsTargetMasterList();

	private TacticsTargetMasterList() {
		className = "com.pelmeren.tactics.target.TacticsTarget";
	}

	public static TacticsTargetMasterList getInstance() {
		return _List;
	}
}
