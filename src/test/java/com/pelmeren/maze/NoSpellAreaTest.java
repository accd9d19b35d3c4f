/*
 * Casts a spell from the camp at 1F (6,0), then checks for the spell_void message and that night
 * vision stays off.
 */
package com.pelmeren.maze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;

/** At 1F (6,0) spells do not work. */
public class NoSpellAreaTest extends MazeTest {
	@Test
	public void spellVoid() {
		enterMaze();
		// School 0 and level 0 give slot 0*7+0 = 0, which is filled with 3 points.
		wizard(0, 0, 3);
		press("right", "up", "up", "up", "up", "up", "up");
		assertEquals(6, here().X);
		castFromCamp();
		press("enter", "enter");
		assertEquals(Main.getTextByName("spell_void"), message());
		assertFalse(MParty.getNowParty().getPartyState().isNightVision());
	}
}
