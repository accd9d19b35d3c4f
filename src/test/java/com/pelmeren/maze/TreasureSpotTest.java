package com.pelmeren.maze;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.battle.Booty;
import com.pelmeren.command.commandbase.COMMAND_KEY;

/** A treasure spot pops a chest holding the floor's gold only (at 1F, 1d1000+1), not the last battle's spoils. */
public class TreasureSpotTest extends MazeTest {
	@Test
	public void chestPops() {
		enterMaze();
		stepIn();
		Booty.AddBooty(0L, 1000000L, 0, 1, null);
		press("up", "cancel", "up", "left", "up", "up", "up", "up", "up", "up", "up", "left", "up", "enter");
		assertSame(window(COMMAND_KEY.Treasure), focus());
		assertTrue(Booty.getGold() <= 1001);
	}
}
