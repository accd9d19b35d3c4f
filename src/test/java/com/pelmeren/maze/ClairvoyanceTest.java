package com.pelmeren.maze;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.party.MParty;

/** With clairvoyance on, the mini-map of the 3 by 5 cells around the party is drawn over the view's upper left. */
public class ClairvoyanceTest extends MazeTest {
	@Test
	public void miniMap() {
		enterMaze();
		assertTrue(lit(201, 106, 259, 204) < 1000);
		MParty.getNowParty().setClairvoyance(true);
		press("right", "left");
		assertTrue(lit(201, 106, 259, 204) > 4000);
	}
}
