/*
 * Holds the party's money as one static value that starts at 1000.
 */
package com.pelmeren.party;

import com.pelmeren.function.StringFunc;
import com.pelmeren.mainview.Main;

/**
 * パーティの所持金
 */
public class Gold {
	private static int gold = 1000;

	public static int getGold() {
		return gold;
	}

	public static void setGold(int newGold) {
		gold = newGold;
	}

	/**
	 * 減らす時は負の値。0未満にはならない
	 */
	public static void addGold(int value) {
		// Only addGold clamps: 30 plus -50 gives 0, while setGold stores a negative value as
		// given.
		gold += value;
		if (gold < 0) gold = 0;
	}

	public static boolean hasGold(int value) {
		return value <= gold;
	}

	public static String toGoldString() {
		return StringFunc.padSpaceRight(Main.getTextByName("treasure_gold"), 8, "　") + gold;
	}
}
