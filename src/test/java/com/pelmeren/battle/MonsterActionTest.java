package com.pelmeren.battle;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.character.AllMonster;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;
import com.pelmeren.command.battle.BattleCommand;
import com.pelmeren.command.battle.Defence;
import com.pelmeren.party.MParty;
import com.pelmeren.party.MonsterParty;

/** The turn plays the actions that tactics pick: a gas cloud breathes, an acolyte heals a hurt ally. */
public class MonsterActionTest extends BattleGame {
	@Test
	public void aBreathAndASpellArePlayedInTheTurn() {
		toEventBattle();
		for (ICharacter p : MParty.getNowParty().getParty()) {
			p.getHP().setMaxOrign(999);
			p.getHP().setValue(999);
		}
		MonsterParty g = new MonsterParty();
		Monster gas = join(g, 6);
		Monster acolyte = join(g, 11);
		Battle.getInstance().getMonsterParty().getParty().add(g);
		Battle.getInstance().addToAllMember();
		ICharacter orc = Battle.getInstance().getMonsterParty().getParty().get(0).getParty().get(0);
		orc.getHP().setMaxOrign(10);
		orc.getHP().setValue(1);
		choose(BattleCommand.class);
		choose(Defence.class);
		choose(Defence.class);
		choose(Defence.class);
		String msg = turn();
		assertTrue(msg, msg.contains(gas.getOriginalName() + text("blew_a_breath")));
		assertTrue(gas.getBattleAction() instanceof Breath);
		assertTrue(acolyte.getBattleAction() instanceof MagicAttack);
	}

	private static Monster join(MonsterParty g, int id) {
		Monster m = AllMonster.createNewMonster(g.getParty(), id, true);
		g.getParty().add(m);
		m.setParty(g);
		return m;
	}
}
