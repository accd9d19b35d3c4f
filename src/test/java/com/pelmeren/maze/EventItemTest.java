package com.pelmeren.maze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.item.eventitem.EventItemList;
import com.pelmeren.party.Gold;

/** An event gives the royal seal; taking it out of the maze runs the ending on the return to the castle. */
public class EventItemTest extends MazeTest {
	@Test
	public void sealAndEnding() {
		enterMaze();
		stepIn();
		press("right", "up", "up", "left", "up", "enter");
		assertTrue(EventItemList.getInstance().hasEventItem(18));
		int gold = Gold.getGold();
		int clears = Chronicles.getCount(ChronicleEnum.CLEAR_COUNT);
		press("down", "up", "right", "up", "up", "left", "up", "enter", "enter", "enter", "enter");
		assertEquals(0, here().position);
		assertFalse(EventItemList.getInstance().hasEventItem(18));
		assertEquals(gold + 50000, Gold.getGold());
		assertEquals(clears + 1, Chronicles.getCount(ChronicleEnum.CLEAR_COUNT));
	}
}
