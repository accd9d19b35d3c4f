package com.pelmeren.maze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.character.Player;
import com.pelmeren.party.MParty;

/** The wizard casts LIGHT in camp: night vision on, one point spent. */
public class CampSpellTest extends MazeTest {
	@Test
	public void light() {
		enterMaze();
		Player p = wizard(0, 0, 3);
		castFromCamp();
		press("enter", "enter", "enter");
		assertTrue(MParty.getNowParty().getPartyState().isNightVision());
		assertEquals(2, p.getMP().get(0).getValue());
	}
}
