package com.pelmeren.maze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import com.pelmeren.command.commandbase.COMMAND_KEY;

/** Stairs down to 2F, then up out of the maze: the return to the castle runs. */
public class StairsTest extends MazeTest {
	@Test
	public void stairs() {
		enterMaze();
		press("down", "up", "up", "enter");
		assertEquals(2, here().floor);
		press("down", "up", "down", "up", "enter");
		assertEquals(1, here().floor);
		press("down", "up", "up", "enter");
		assertEquals(0, here().position);
		assertSame(window(COMMAND_KEY.CASTLE), focus());
	}
}
