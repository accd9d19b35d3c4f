package com.pelmeren.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.command.battle.Attack;
import com.pelmeren.command.battle.BattleCommand;
import com.pelmeren.command.battle.Defence;

/** Fight: one member attacks a group, the others parry, and the turn is played out; going back skips a member who cannot battle. */
public class FightTest extends BattleGame {
	@Test
	public void aMemberAttacksAndTheOthersParry() {
		toEventBattle();
		member(1).getStateList().addState(7);
		choose(BattleCommand.class);
		choose(Defence.class);
		host.press("cancel");
		assertEquals(member(0).getName(), focus().getText());
		assertTrue(member(1).getBattleAction() instanceof NoAction);
		host.press("cancel");
		member(1).getStateList().clear();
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
