package com.pelmeren.maze;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.pelmeren.GameSwitch;

/** With the boss's switch on, its square shows the warning only: no battle, the party walks on. */
public class BossBeatenTest extends MazeTest {
	@Test
	public void noSecondBattle() {
		enterMaze();
		GameSwitch.on(31);
		press("down", "up", "up", "enter", "left", "up", "up", "enter", "up");
		assertEquals(2, here().floor);
		assertEquals(3, here().X);
	}
}
