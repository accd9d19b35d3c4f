/*
 * Empties the wizard's school 0, level 0 spell points and tries to cast from the camp. It checks
 * for the not_enough_mp text with night vision still off.
 */
package com.pelmeren.maze;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;

public class NotEnoughMpTest extends MazeTest {
	@Test
	public void noMp() {
		enterMaze();
		wizard(0, 0, 0);
		castFromCamp();
		press("enter", "enter");
		assertTrue(message().contains(Main.getTextByName("not_enough_mp")));
		assertFalse(MParty.getNowParty().getPartyState().isNightVision());
	}
}
