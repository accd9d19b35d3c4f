/*
 * Paid room with id 4, costing 200 and healing three quarters of max HP.
 */
package com.pelmeren.command.castle.inn;

import com.pelmeren.chronicle.ChronicleEnum;

/**
 * スイートルーム 200G HP75%回復
 */
public class SuiteRoom extends InnRoom {
	public SuiteRoom() {
		super("inn_suite", 4, 200, 75, ChronicleEnum.SUITE_COUNT);
	}
}
