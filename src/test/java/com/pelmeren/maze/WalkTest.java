/*
 * Drives basic movement from the entrance while facing north. It checks the wall count, the facing
 * and the cell after each move.
 */
package com.pelmeren.maze;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.pelmeren.Locate.DIRECTION;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;

/** Bump a wall, turn right, back and left, step forward. */
public class WalkTest extends MazeTest {
	@Test
	public void walk() {
		enterMaze();
		int walls = Chronicles.getCount(ChronicleEnum.WALL_COUNT);
		press("up", "cancel", "cancel");
		assertEquals(walls + 1, Chronicles.getCount(ChronicleEnum.WALL_COUNT));
		assertEquals(0, here().Y);
		press("right");
		assertEquals(DIRECTION.東, here().Dir);
		// down turns the party about, so east becomes west; left from west then gives south.
		press("down");
		assertEquals(DIRECTION.西, here().Dir);
		press("left", "up");
		assertEquals(DIRECTION.南, here().Dir);
		assertEquals(1, here().Y);
		assertEquals(0, here().X);
	}
}
