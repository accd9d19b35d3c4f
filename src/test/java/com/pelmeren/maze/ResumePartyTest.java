package com.pelmeren.maze;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.pelmeren.party.MParty;

/** A party disbanded in the camp is left in the maze and resumed at its cell. */
public class ResumePartyTest extends MazeTest {
	@Test
	public void resume() {
		enterMaze();
		stepIn();
		int size = MParty.getNowParty().getParty().size();
		press("cancel", "down", "down", "down", "down", "down", "enter", "enter");
		assertEquals(0, MParty.getNowParty().getParty().size());
		press("up", "enter", "enter");
		assertEquals(size, MParty.getNowParty().getParty().size());
		assertEquals(1, here().position);
		assertEquals(1, here().Y);
	}
}
