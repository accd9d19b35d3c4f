package com.pelmeren.maze;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.pelmeren.GameSwitch;

/** The elevator at 1F (7,0) lists the unlocked floors and takes the party to the second one's landing. */
public class ElevatorTest extends MazeTest {
	@Test
	public void ride() {
		enterMaze();
		stepIn();
		GameSwitch.on(30);
		GameSwitch.on(31);
		press("left", "up", "up", "up", "up", "up", "left", "up", "right", "up", "up");
		assertEquals(7, here().X);
		press("enter", "down", "enter");
		assertEquals(2, here().floor);
		assertEquals(18, here().X);
		assertEquals(11, here().Y);
	}
}
