/*
 * Records the roster size, walks to the body and confirms. It checks that exactly one character
 * was added to the roster and that this character is dead.
 */
package com.pelmeren.maze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;

/** The body at 1F (11,2) joins the roster, dead, in the castle. */
public class DeadCharacterTest extends MazeTest {
	@Test
	public void body() {
		enterMaze();
		stepIn();
		int n = AllMember.getInctance().getParty().size();
		press("right", "up", "up", "up", "up", "up", "up", "up", "up", "up", "left", "up", "enter");
		assertEquals(2, here().Y);
		assertEquals(n + 1, AllMember.getInctance().getParty().size());
		// n is the old size, so index n is the newly appended character.
		Player p = (Player) AllMember.getInctance().getParty().get(n);
		assertTrue(p.getStateList().isDead());
	}
}
