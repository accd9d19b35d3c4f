package com.pelmeren.maze;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.annotation.Config;

import com.pelmeren.GameSwitch;
import com.pelmeren.battle.Battle;
import com.pelmeren.battle.DiceShadow;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.event.EventList;

/** The boss square at 2F (2,2): its switch goes on and the boss battle starts with no escape (neither side surprised). */
@Config(shadows = DiceShadow.class, instrumentedPackages = "com.pelmeren.function.Dice")
public class BossTest extends MazeTest {
	@Test
	public void boss() {
		enterMaze();
		GameSwitch.off(31);
		DiceShadow.d255 = 100;
		press("down", "up", "up", "enter", "left", "up", "up", "enter", "enter", "enter");
		DiceShadow.d255 = null;
		assertTrue(GameSwitch.isOn(31));
		assertSame(window(COMMAND_KEY.BattleCommand), focus());
		assertTrue(Battle.getInstance().isEventBattle());
		assertFalse(EventList.getInstance().isRunaway());
	}
}
