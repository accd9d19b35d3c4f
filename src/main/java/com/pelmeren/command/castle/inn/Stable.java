/*
 * Free room with id 1: inn only adds one to the stable counter, charging nothing and leaving HP as
 * it is.
 */
package com.pelmeren.command.castle.inn;

import com.pelmeren.character.Player;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.mainview.Main;

/**
 * 馬小屋 無料 HPは回復しない
 */
public class Stable extends InnBase {
	public Stable() {
		text = Main.getTextByName("inn_stable");
		id = 1;
	}

	@Override
	protected void inn(Player p) {
		Chronicles.addCount(ChronicleEnum.STABLE_COUNT, 1);
	}
}
