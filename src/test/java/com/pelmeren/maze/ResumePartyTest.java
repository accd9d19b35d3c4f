package com.pelmeren.maze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import com.pelmeren.command.commandbase.COMMAND_KEY;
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
		assertSame(window(COMMAND_KEY.CASTLE), focus());
		press("up", "enter", "enter");
		assertEquals(size, MParty.getNowParty().getParty().size());
		assertEquals(1, here().position);
		assertEquals(1, here().Y);
	}
}
