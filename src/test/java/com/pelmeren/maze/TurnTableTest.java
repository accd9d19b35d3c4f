package com.pelmeren.maze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import com.pelmeren.Locate;
import com.pelmeren.Locate.DIRECTION;

/** The turntable at 1F (2,2) turns the party that steps on it (one roll in four keeps the facing, so the test steps on again). */
public class TurnTableTest extends MazeTest {
	@Test
	public void turned() {
		enterMaze();
		int tries = 0;
		do {
			here().Teleport(new Locate(1, 1, 2, 1));
			here().Dir = DIRECTION.南;
			press("up");
		} while (here().Dir == DIRECTION.南 && ++tries < 10);
		assertEquals(2, here().Y);
		assertNotEquals(DIRECTION.南, here().Dir);
	}
}
