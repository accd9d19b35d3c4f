package com.pelmeren.battle;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;
import com.pelmeren.masters.resist.Resist;

/** The turn plays the actions that tactics pick: a gas cloud breathes, an acolyte heals a hurt ally, a drake's breath heals a member who drains it. */
public class MonsterActionTest extends BattleGame {
	@Test
	public void aBreathAndASpellArePlayedInTheTurn() {
		toEventBattle();
		sturdy();
		Monster[] m = join(6, 11, 5);
		Monster gas = m[0];
		Monster acolyte = m[1];
		m[2].getHP().setMaxOrign(400);
		m[2].getHP().setValue(400);
		// Brom drains breaths (6) and is void to blows (5) and spells (4).
		member(0).getAllAugmentData().getResist().add(new Resist(6, 250));
		member(0).getAllAugmentData().getResist().add(new Resist(5, 60));
		member(0).getAllAugmentData().getResist().add(new Resist(4, 120));
		member(0).getHP().setValue(100);
		ICharacter orc = Battle.getInstance().getMonsterParty().getParty().get(0).getParty().get(0);
		orc.getHP().setMaxOrign(10);
		orc.getHP().setValue(1);
		String msg = monsterTurn(gas);
		assertTrue(msg, msg.contains(gas.getOriginalName() + text("blew_a_breath")));
		assertTrue(gas.getBattleAction() instanceof Breath);
		assertTrue(acolyte.getBattleAction() instanceof MagicAttack);
		assertTrue(msg, member(0).getHP().getValue() > 100);
	}
}
