package com.pelmeren.maze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.party.MParty;

/** In the dark zone at 1F (5,0) the view blanks (the walls seen from the cell before it are gone) unless the party has night vision. */
public class DarkZoneTest extends MazeTest {
	@Test
	public void blank() {
		enterMaze();
		press("right", "up", "up", "up", "up", "down");
		assertTrue(lit(162, 102, 638, 190) > 0);
		press("down", "up", "down");
		assertEquals(5, here().X);
		assertEquals(0, lit(162, 102, 638, 190) + lit(162, 240, 638, 318));
		assertTrue(lit(162, 190, 638, 240) > 0);
		MParty.getNowParty().getPartyState().setNightVision(true);
		press("right", "left");
		assertTrue(lit(162, 102, 638, 190) > 0);
	}
}
