/*
 * Enters the maze, sets Magic[40] on a wizard, and casts from camp. It checks that the AutoMap
 * window takes focus and becomes visible, and that a single enter press hides it.
 */
package com.pelmeren.maze;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.COMMAND_KEY;

/** The MAP spell shows the automap until a key is pressed. */
public class AutoMapTest extends MazeTest {
	@Test
	public void map() {
		enterMaze();
		stepIn();
		Player p = wizard(1, 6, 1);
		p.Magic[40] = true;
		castFromCamp();
		press("down", "enter", "enter");
		assertSame(window(COMMAND_KEY.AutoMap), focus());
		assertTrue(window(COMMAND_KEY.AutoMap).isVisible());
		press("enter");
		assertFalse(window(COMMAND_KEY.AutoMap).isVisible());
	}
}
