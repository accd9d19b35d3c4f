package com.pelmeren.maze;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.GameSwitch;
import com.pelmeren.battle.Battle;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.event.EventList;

/** The boss square at 2F (2,2): its switch goes on and the boss battle starts with no escape. */
public class BossTest extends MazeTest {
	@Test
	public void boss() {
		enterMaze();
		GameSwitch.off(31);
		press("down", "up", "up", "enter", "left", "up", "up", "enter", "enter", "enter");
		assertTrue(GameSwitch.isOn(31));
		assertSame(window(COMMAND_KEY.BattleCommand), focus());
		assertTrue(Battle.getInstance().isEventBattle());
		assertFalse(EventList.getInstance().isRunaway());
	}
}
