/*
 * Adds state 3 to the first member. Turning in place must leave his HP alone, and one step forward
 * must take exactly getDamegeHp() off it.
 */
package com.pelmeren.maze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.character.Player;
import com.pelmeren.party.MParty;

/** Poison takes its damage on each step, not on a turn. */
public class PoisonTest extends MazeTest {
	@Test
	public void poison() {
		enterMaze();
		Player p = (Player) MParty.getNowParty().getParty().get(0);
		p.getStateList().addState(3);
		int hp = p.getHP().getValue();
		// Read before moving, so the expected HP is fixed before any step.
		int damage = p.getStateList().getDamegeHp();
		assertTrue(damage > 0);
		press("down");
		assertEquals(hp, p.getHP().getValue());
		press("up");
		assertEquals(hp - damage, p.getHP().getValue());
	}
}
