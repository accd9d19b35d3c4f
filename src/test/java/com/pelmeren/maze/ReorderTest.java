/*
 * Swaps the first two members through the camp menus and checks the new order.
 */
package com.pelmeren.maze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import com.pelmeren.character.ICharacter;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;

/** The camp puts the wizard before the fighter. */
public class ReorderTest extends MazeTest {
	@Test
	public void reorder() {
		enterMaze();
		AbsParty<ICharacter> pt = MParty.getNowParty().getParty();
		ICharacter f = pt.get(0), w = pt.get(1);
		press("cancel", "down", "down", "down", "enter", "down", "enter", "enter");
		assertSame(w, pt.get(0));
		assertSame(f, pt.get(1));
		// Party positions count from 1: the wizard at list index 0 reports position 1.
		assertEquals(1, w.getPartyPos());
	}
}
