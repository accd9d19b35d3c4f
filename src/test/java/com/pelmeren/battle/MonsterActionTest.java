package com.pelmeren.battle;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;

/** The turn plays the actions that tactics pick: a gas cloud breathes, an acolyte heals a hurt ally. */
public class MonsterActionTest extends BattleGame {
	@Test
	public void aBreathAndASpellArePlayedInTheTurn() {
		toEventBattle();
		sturdy();
		Monster[] m = join(6, 11);
		Monster gas = m[0];
		Monster acolyte = m[1];
		ICharacter orc = Battle.getInstance().getMonsterParty().getParty().get(0).getParty().get(0);
		orc.getHP().setMaxOrign(10);
		orc.getHP().setValue(1);
		String msg = monsterTurn(gas);
		assertTrue(msg, msg.contains(gas.getOriginalName() + text("blew_a_breath")));
		assertTrue(gas.getBattleAction() instanceof Breath);
		assertTrue(acolyte.getBattleAction() instanceof MagicAttack);
	}
}
