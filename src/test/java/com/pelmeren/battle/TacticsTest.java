/*
 * Asks the tactics table directly what fresh monsters would do. The test checks each action ID or
 * name and its target. It also checks that clearing a monster's battle action makes its getter
 * choose one from tactics. A hurt ally draws the heal, and after one turn a member down to 5 HP
 * draws a single-target action.
 */
package com.pelmeren.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.character.AllMonster;
import com.pelmeren.character.Monster;
import com.pelmeren.command.battle.BattleCommand;
import com.pelmeren.command.battle.Defence;
import com.pelmeren.party.MParty;
import com.pelmeren.party.MonsterParty;
import com.pelmeren.tactics.TacticsList;
import com.pelmeren.tactics.TacticsMasterList;

/** Monster tactics: each row's condition, rate and target pick the action, and Monster dispatches it. */
public class TacticsTest extends BattleGame {
	@Test
	public void conditionsPickTheActionAndTarget() {
		toEventBattle();
		MonsterParty orcs = Battle.getInstance().getMonsterParty().getParty().get(0);
		// This monster is created outside any group, so only its tactics and targets are checked.
		Monster wraith = monster(4);
		TacticsList t = tactics(wraith);
		assertEquals(42, t.getAction().getID());
		// Action 42 targets the whole active party.
		assertEquals(MParty.getNowParty().getParty(), t.getTarget());
		// With the action cleared, the getter picks a new one from tactics, which here is a
		// breath.
		wraith.setBattleAction(null);
		assertTrue(wraith.getBattleAction() instanceof Breath);
		Monster necro = monster(9);
		necro.setBattleAction(null);
		assertTrue(necro.getBattleAction() instanceof Summon);
		Monster orc = (Monster) orcs.getParty().get(0);
		orc.getHP().setMaxOrign(10);
		// At 1 of 10 HP the orc is the only hurt ally, so HEAL targets it alone.
		orc.getHP().setValue(1);
		t = tactics(monster(11));
		assertEquals("HEAL", t.getAction().getName());
		assertEquals(1, t.getTarget().size());
		assertEquals(orc, t.getTarget().get(0));
		assertEquals(0, tactics(monster(1)).getAction().getID());
		sturdy();
		choose(BattleCommand.class);
		choose(Defence.class);
		choose(Defence.class);
		choose(Defence.class);
		// One parried turn is played so that the tactics state moves past the first turn.
		turn();
		// Member 1 at 5 HP becomes the single target of action 38.
		member(1).getHP().setValue(5);
		t = tactics(wraith);
		assertEquals(38, t.getAction().getID());
		assertEquals(member(1), t.getTarget().get(0));
		assertEquals(1, t.getTarget().size());
	}

	/**
	 * Builds a monster by ID for the checks.
	 */
	private Monster monster(int id) {
		return AllMonster.createNewMonster(null, id, true);
	}

	/**
	 * Looks up the monster's tactics by its tactics ID and fills the targets for that monster.
	 * getTarget is read only after initTarget.
	 */
	private static TacticsList tactics(Monster m) {
		TacticsList t = TacticsMasterList.getInstance().getTacticsList(m.getTacticsID());
		t.initTarget(m);
		return t;
	}
}
