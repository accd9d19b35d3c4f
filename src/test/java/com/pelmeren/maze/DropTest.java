/*
 * Gives the fighter a token, drops it through the menus with a confirmation, and checks that item
 * 25 is gone from his bag.
 */
package com.pelmeren.maze;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

import com.pelmeren.character.Player;

/** The fighter drops his token after confirming. */
public class DropTest extends MazeTest {
	@Test
	public void drop() {
		enterMaze();
		Player p = fighterWithToken();
		press("cancel", "enter", "enter", "down", "down", "down", "down", "enter", "enter", "enter");
		assertFalse(p.getHaveItemList().existHaveItem(25));
	}
}
