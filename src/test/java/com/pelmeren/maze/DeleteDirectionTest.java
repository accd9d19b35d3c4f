package com.pelmeren.maze;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

import com.pelmeren.party.MParty;

/** The delete-direction event takes away the coordinates that the view shows. */
public class DeleteDirectionTest extends MazeTest {
	@Test
	public void directionGone() {
		enterMaze();
		stepIn();
		MParty.getNowParty().getPartyState().setDirection(true);
		press("right", "up", "up", "up", "up", "up", "up", "left", "up");
		assertFalse(MParty.getNowParty().getPartyState().isDirection());
	}
}
