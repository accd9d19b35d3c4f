/*
 * Cheapest paid room: id 2, 10 gold, heals 25% and counts COTS_COUNT.
 */
package com.pelmeren.command.castle.inn;

import com.pelmeren.chronicle.ChronicleEnum;

/**
 * 簡易寝台 10G HP25%回復
 */
public class Cots extends InnRoom {
	public Cots() {
		super("inn_cots", 2, 10, 25, ChronicleEnum.COTS_COUNT);
	}
}
