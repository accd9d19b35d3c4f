package com.pelmeren.maze;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.window.WindowBase;

/** The sticky floor at 1F (4,2) asks before each step: No cancels the move, Yes lets the party go on. */
public class CancelMoveTest extends MazeTest {
	@Test
	public void stuck() {
		enterMaze();
		stepIn();
		press("left", "up", "up", "up", "up", "right", "up", "up");
		assertEquals(4, here().X);
		assertEquals(2, here().Y);
		assertEquals("The floor is sticky. Pull free?", ((WindowBase) window(COMMAND_KEY.YesNo)).getText());
		press("cancel");
		assertEquals(2, here().Y);
		press("up", "enter");
		assertEquals(3, here().Y);
		assertEquals(4, here().X);
	}
}
