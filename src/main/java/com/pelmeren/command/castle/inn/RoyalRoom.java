/*
 * Top paid room: id 5, costs 500 and heals up to the full maximum HP.
 */
package com.pelmeren.command.castle.inn;

import com.pelmeren.chronicle.ChronicleEnum;

/**
 * ロイヤルルーム 500G HP100%回復
 */
public class RoyalRoom extends InnRoom {
	public RoyalRoom() {
		super("inn_royal", 5, 500, 100, ChronicleEnum.ROYALROOM_COUNT);
	}
}
