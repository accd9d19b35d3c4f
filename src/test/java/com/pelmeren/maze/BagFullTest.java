/*
 * Fills the second member's bag to HaveItemList.MAX, then tries to hand the fighter's token to
 * that member. It checks that the bag_full message appears and that item 25 is still with the
 * fighter.
 */
package com.pelmeren.maze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.character.Player;
import com.pelmeren.item.HaveItemList;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;

/** A trade to a member whose bag is full is refused with its message. */
public class BagFullTest extends MazeTest {
	@Test
	public void full() {
		enterMaze();
		Player p = fighterWithToken();
		Player w = (Player) MParty.getNowParty().getParty().get(1);
		// Adds copies until the size reaches MAX, so the bag is full however much it held before.
		while (w.getHaveItemList().size() < HaveItemList.MAX)
			w.getHaveItemList().addHaveItem(426, false, false, true, true);
		press("cancel", "enter", "enter", "down", "down", "down", "enter", "enter", "down", "enter");
		assertEquals(Main.getTextByName("bag_full"), message());
		assertTrue(p.getHaveItemList().existHaveItem(25));
	}
}
