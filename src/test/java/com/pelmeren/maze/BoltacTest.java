package com.pelmeren.maze;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.pelmeren.item.AllItem;

/** The merchant at 1F (9,2) asks a slime's unidentified name; the right word stocks the dragon slayer in the shop. */
public class BoltacTest extends MazeTest {
	@Test
	public void quiz() throws Exception {
		enterMaze();
		stepIn();
		int stock = AllItem.getInstance().get(18).getShopStockCount();
		press("right", "up", "up", "up", "up", "up", "up", "up", "up", "up", "up", "up", "left", "up");
		assertEquals(2, here().Y);
		press("enter", "enter");
		host.type("Blob");
		press("enter");
		assertEquals(stock + 1, AllItem.getInstance().get(18).getShopStockCount());
	}
}
