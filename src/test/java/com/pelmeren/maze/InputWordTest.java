/*
 * Walks to the word junction on 1F, types a word and checks that the Yes/No box that follows says
 * the word is right.
 */
package com.pelmeren.maze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.window.WindowBase;

/** The word junction at 1F (5,4): typing the right word takes the true branch. */
public class InputWordTest extends MazeTest {
	@Test
	public void word() throws Exception {
		enterMaze();
		stepIn();
		press("right", "up", "up", "up", "up", "left", "up", "up", "right", "up", "up", "up", "up", "up", "up", "up", "up", "up", "up", "up", "left", "up");
		assertEquals(4, here().Y);
		// The typing goes through host.type and not press, so the pause and settle that press adds
		// after each key are done here by hand.
		host.type("OPEN");
		Thread.sleep(500);
		host.settle();
		WindowBase box = (WindowBase) window(COMMAND_KEY.YesNo);
		assertTrue(box.isVisible());
		assertEquals("The word is right. Go on?", box.getText());
	}
}
