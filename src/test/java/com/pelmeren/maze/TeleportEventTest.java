package com.pelmeren.maze;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The teleport square at 1F (1,2) sends the party to (0,1). */
public class TeleportEventTest extends MazeTest {
	@Test
	public void teleport() {
		enterMaze();
		stepIn();
		press("left", "up", "right", "up");
		assertEquals(0, here().X);
		assertEquals(1, here().Y);
		assertEquals(1, here().floor);
	}
}
