/*
 * Holds the tactics rows as one shared instance. getTacticsList walks all rows on each call and
 * gathers those with the asked tactics number.
 */
package com.pelmeren.tactics;

import com.pelmeren.fixdata.FixedList;
import com.pelmeren.fixdata.IFixData;

/**
 * 戦術の一覧
 */
public class TacticsMasterList extends FixedList {

	private static TacticsMasterList _List = new TacticsMasterList();

	private TacticsMasterList() {
		className = "com.pelmeren.tactics.Tactics";
	}

	public static TacticsMasterList getInstance() {
		return _List;
	}

	/**
	 * 戦術番号の行をID順に集める。行が無ければ空(通常攻撃になる)
	 */
	public TacticsList getTacticsList(int tacticsNo) {
		TacticsList result = new TacticsList();
		for (IFixData d : values()) {
			// Each row is cast to Tactics, the row class named in the constructor.
			Tactics t = (Tactics) d;
			if (t.getTacticsNo() == tacticsNo) {
				result.add(t);
			}
		}
		return result;
	}
}
