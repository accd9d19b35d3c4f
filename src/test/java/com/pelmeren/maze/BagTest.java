package com.pelmeren.maze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.GameSwitch;
import com.pelmeren.party.Gold;

/** The peddler at 1F (8,2) sells the bag: the gold is paid and the bag switch is on. */
public class BagTest extends MazeTest {
	@Test
	public void buy() {
		enterMaze();
		stepIn();
		Gold.setGold(5000);
		press("right", "up", "up", "up", "up", "up", "up", "up", "up", "up", "up", "up", "up", "left", "up");
		assertEquals(2, here().Y);
		press("enter", "enter", "enter", "enter", "enter", "enter", "enter");
		assertTrue(GameSwitch.isOn(18));
		assertEquals(4000, Gold.getGold());
	}
}
