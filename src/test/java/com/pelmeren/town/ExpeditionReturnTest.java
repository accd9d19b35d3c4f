package com.pelmeren.town;

import static org.junit.Assert.*;

import org.junit.Test;

import com.pelmeren.GameTest;
import com.pelmeren.character.AllMember;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.party.Gold;

/** Expedition > return: the rewards are added and the party waits in the maze when not sent in. */
public class ExpeditionReturnTest extends GameTest {
	@Override
	protected String save() {
		return "com/pelmeren/town/away.db";
	}

	@Test
	public void returnFromAQuest() {
		int gold = Gold.getGold();
		host.press("right", "down", "enter", "enter");
		for (int i = 0; i < 4 && !window(COMMAND_KEY.YesNo).isVisible(); i++) {
			host.press("enter");
		}
		host.press("cancel");
		assertTrue(Gold.getGold() > gold);
		assertEquals(6, AllMember.getInMazeParty().getParty().size());
		assertSame(window(COMMAND_KEY.CASTLE), focus());
	}
}
