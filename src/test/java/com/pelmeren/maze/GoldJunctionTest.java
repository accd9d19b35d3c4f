/*
 * Walks the saved party from the entrance to the gold junction on 1F with the purse set to 1000
 * first. It then checks that the Yes/No box is showing and quotes that sum.
 */
package com.pelmeren.maze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.party.Gold;
import com.pelmeren.window.WindowBase;

/** The gold junction at 1F (4,4): exactly the sum asked takes the true branch. */
public class GoldJunctionTest extends MazeTest {
	@Test
	public void gold() {
		enterMaze();
		stepIn();
		// Set before walking so the junction reads this amount; JunctionTest arrives with 999 and
		// the expected list there has no 4.
		Gold.setGold(1000);
		press("right", "up", "up", "up", "up", "left", "up", "up", "right", "up", "up", "up", "up", "up", "up", "up", "up", "up", "up", "up", "up", "left", "up");
		assertEquals(4, here().X);
		WindowBase box = (WindowBase) window(COMMAND_KEY.YesNo);
		assertTrue(box.isVisible());
		assertEquals("You have 1000 gold. Go on?", box.getText());
	}
}
