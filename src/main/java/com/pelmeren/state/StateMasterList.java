/*
 * Loaded status master rows, with lookups for the death state and for the first state tied to an
 * element.
 */
package com.pelmeren.state;

import com.pelmeren.fixdata.FixedList;
import com.pelmeren.fixdata.IFixData;

/** 状態異常マスタ一覧 */
public class StateMasterList extends FixedList {

	/** 死亡 */
	private static final int DEAD = 9;

	private static StateMasterList singleton = new StateMasterList();

	public StateMasterList() {
		className = "com.pelmeren.state.State";
	}
	public static StateMasterList getInstance() { return singleton; }

	public State getDead() { return (State) get(DEAD); }

	/** 属性に対応する最初の状態異常 無ければnull */
	public static State getElementToState(int elementId) {
		for (IFixData f : singleton.values()) {
			// Returns the first match in values() order, or null if no row has the element.
			if (((State) f).getElementID() == elementId)
				return (State) f;
		}
		return null;
	}
}
