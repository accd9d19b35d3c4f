/*
 * Gives the first member item 11, drops his HP to 1 and uses the item on him from the camp,
 * expecting his HP to end above 1.
 */
package com.pelmeren.maze;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.character.Player;
import com.pelmeren.party.MParty;

/** The fighter reads a heal scroll on himself in camp. */
public class UseItemTest extends MazeTest {
	@Test
	public void use() {
		enterMaze();
		Player p = (Player) MParty.getNowParty().getParty().get(0);
		p.getHaveItemList().addHaveItem(11, false, false, true, true);
		// With HP at 1, any healing shows in the check.
		p.getHP().setValue(1);
		press("cancel", "enter", "enter", "down", "down", "enter", "enter", "enter");
		assertTrue(1 < p.getHP().getValue());
	}
}
