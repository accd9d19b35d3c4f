/*
 * Gives the first member a coach token and hands it to the second member through the status screen
 * menus. It checks that the token moved from one member to the other.
 */
package com.pelmeren.maze;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.character.Player;
import com.pelmeren.party.MParty;

/** The fighter hands his token to the wizard from the status screen. */
public class TradeTest extends MazeTest {
	@Test
	public void trade() {
		enterMaze();
		Player p = fighterWithToken();
		Player w = (Player) MParty.getNowParty().getParty().get(1);
		press("cancel", "enter", "enter", "down", "down", "down", "enter", "enter", "down", "enter");
		assertFalse(p.getHaveItemList().existHaveItem(25));
		assertTrue(w.getHaveItemList().existHaveItem(25));
	}
}
