/*
 * Walks to the body changer with 600000 gold and buys the change. It checks that the first
 * member's sex name changed and that 100000 gold is left, so the fee taken was 500000.
 */
package com.pelmeren.maze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import com.pelmeren.character.Player;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.Gold;
import com.pelmeren.party.MParty;

/** The body changer at 1F (10,2) changes the first member's sex for its fee. */
public class ChangeBodyTest extends MazeTest {
	@Test
	public void sex() {
		enterMaze();
		stepIn();
		Gold.setGold(600000);
		Player p = (Player) MParty.getNowParty().getParty().get(0);
		String sex = p.getSex().getName();
		press("right", "up", "up", "up", "up", "up", "up", "up", "up", "up", "up", "left", "up");
		assertEquals(2, here().Y);
		press("enter", "down", "enter", "enter");
		// When the member is ii_man, one more down press is needed to land on a different entry.
		if (sex.equals(Main.getTextByName("ii_man")))
			press("down");
		press("enter", "enter");
		assertNotEquals(sex, p.getSex().getName());
		assertEquals(100000, Gold.getGold());
	}
}
