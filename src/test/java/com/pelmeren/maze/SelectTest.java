package com.pelmeren.maze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import com.pelmeren.command.commandbase.COMMAND_KEY;

/** The choice event at 1F (15,4) keeps its own row after a choice: cancelling it on a later visit asks again. */
public class SelectTest extends MazeTest {
	@Test
	public void select() {
		enterMaze();
		stepIn();
		press("right", "up", "up", "up", "up", "up", "left", "up", "up", "up");
		assertEquals(4, here().Y);
		press("down", "enter", "down", "up", "down", "up", "cancel");
		assertSame(window(COMMAND_KEY.SelectBox), focus());
	}
}
