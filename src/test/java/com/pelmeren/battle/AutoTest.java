package com.pelmeren.battle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.command.battle.NormalAuto;
import com.pelmeren.command.battle.RepeatAuto;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.party.Gold;
import com.pelmeren.party.MParty;

/** Auto, then Auto repeat each turn until the battle ends: spoils on a win, the castle on a wipe-out. */
public class AutoTest extends BattleGame {
	@Test
	public void autoThenRepeatFightsToTheEnd() {
		toEventBattle();
		int gold = Gold.getGold();
		choose(NormalAuto.class);
		turn();
		for (int i = 0; i < 20 && window(COMMAND_KEY.SelectMonster).isVisible(); i++) {
			choose(RepeatAuto.class);
			assertTrue(member(0).getBattleAction() instanceof NormalAttackOfPlayer);
			turn();
		}
		assertFalse(window(COMMAND_KEY.SelectMonster).isVisible());
		if (MParty.getNowParty().getParty().isEmpty()) {
			assertTrue(window(COMMAND_KEY.CASTLE).isVisible());
		} else {
			assertTrue(Gold.getGold() > gold);
			assertTrue(member(0).getEXP() > 0);
		}
	}
}
