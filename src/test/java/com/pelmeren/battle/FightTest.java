package com.pelmeren.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.command.battle.Attack;
import com.pelmeren.command.battle.BattleCommand;
import com.pelmeren.command.battle.Defence;

/** Fight: one member attacks a group, the others parry, and the turn is played out. */
public class FightTest extends BattleGame {
	@Test
	public void aMemberAttacksAndTheOthersParry() {
		toEventBattle();
		choose(BattleCommand.class);
		choose(Attack.class);
		host.press("enter");
		assertTrue(member(0).getBattleAction() instanceof NormalAttackOfPlayer);
		choose(Defence.class);
		assertTrue(member(1).getBattleAction() instanceof Defense);
		int turn = Battle.getTurnCount();
		choose(Defence.class);
		String msg = turn();
		assertTrue(msg, msg.contains(text("is_attack_2")));
		assertEquals(turn + 1, Battle.getTurnCount());
	}
}
