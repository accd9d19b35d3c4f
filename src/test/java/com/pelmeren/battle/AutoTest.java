package com.pelmeren.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.command.battle.NormalAuto;
import com.pelmeren.command.battle.RepeatAuto;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.party.Gold;
import com.pelmeren.party.MParty;

/** Auto, Auto repeat, then Auto each turn until the battle ends: spoils on a win, the castle on a wipe-out. */
public class AutoTest extends BattleGame {
	@Test
	public void autoThenRepeatFightsToTheEnd() {
		toEventBattle();
		int gold = Gold.getGold();
		choose(NormalAuto.class);
		turn();
		if (window(COMMAND_KEY.SelectMonster).isVisible()) {
			choose(RepeatAuto.class);
			assertTrue(member(0).getBattleAction() instanceof NormalAttackOfPlayer);
			turn();
		}
		// A repeated attack stays on its group when that group is gone; Auto picks the next one.
		for (int i = 0; i < 30 && window(COMMAND_KEY.SelectMonster).isVisible(); i++) {
			choose(NormalAuto.class);
			turn();
		}
		assertFalse(window(COMMAND_KEY.SelectMonster).isVisible());
		pageOn();
		if (MParty.getNowParty().getParty().isEmpty()) {
			assertTrue(window(COMMAND_KEY.CASTLE).isVisible());
		} else {
			assertEquals(gold + Booty.getGold(), Gold.getGold());
			assertTrue(member(0).getEXP() > 0);
		}
	}
}
