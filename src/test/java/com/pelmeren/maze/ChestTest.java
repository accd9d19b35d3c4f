package com.pelmeren.maze;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import com.pelmeren.command.commandbase.COMMAND_KEY;

/** At a treasure spot the chest menu opens; Leave walks away from the chest. */
public class ChestTest extends MazeTest {
	@Test
	public void leave() {
		enterMaze();
		stepIn();
		press("up", "cancel", "up", "left", "up", "up", "up", "up", "up", "up", "up", "left", "up", "enter");
		assertSame(window(COMMAND_KEY.Treasure), focus());
		press("down", "down", "down", "down", "down", "enter");
		assertFalse(window(COMMAND_KEY.Treasure).isVisible());
	}
}
