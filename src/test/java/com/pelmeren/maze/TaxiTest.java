package com.pelmeren.maze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.party.Gold;
import com.pelmeren.party.MParty;

/** The taxi takes the fare and drives to the entrance; the fifth ride gives a coach token. */
public class TaxiTest extends MazeTest {
	@Test
	public void ride() {
		enterMaze();
		stepIn();
		Chronicles.setCount(ChronicleEnum.TAXI_COUNT, 4);
		int gold = Gold.getGold();
		press("left", "up", "up", "up", "right", "up", "enter", "enter", "enter");
		assertEquals(gold - 100, Gold.getGold());
		assertEquals(0, here().X);
		assertEquals(0, here().Y);
		assertTrue(MParty.getNowParty().existHaveItem(25));
	}
}
