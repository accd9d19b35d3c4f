/*
 * Paid room with id 3, costing 50 and healing half of max HP.
 */
package com.pelmeren.command.castle.inn;

import com.pelmeren.chronicle.ChronicleEnum;

/**
 * エコノミールーム 50G HP50%回復
 */
public class Economy extends InnRoom {
	public Economy() {
		super("inn_economy", 3, 50, 50, ChronicleEnum.ECONOMY_COUNT);
	}
}
