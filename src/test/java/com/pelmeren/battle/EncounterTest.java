package com.pelmeren.battle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.MasterFixValue;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.window.MiniMessageBox;

/** Random encounter: walking back and forth on 1F meets a random group within the walk counter's range (neither side surprised). */
public class EncounterTest extends BattleGame {
	@Test
	public void walkingMeetsARandomGroup() {
		toMaze();
		int keys = 0;
		DiceShadow.d255 = 100;
		while (keys < 100 && !(focus() instanceof MiniMessageBox)) {
			host.press(keys % 2 == 0 ? "up" : "down");
			keys++;
		}
		assertTrue(keys > MasterFixValue.SCOUNT_ORIGN - 4);
		toMenu();
		DiceShadow.d255 = null;
		assertSame(window(COMMAND_KEY.BattleCommand), focus());
		assertFalse(Battle.getInstance().isEventBattle());
		assertFalse(Battle.getInstance().getMonsterParty().getParty().isEmpty());
	}
}
