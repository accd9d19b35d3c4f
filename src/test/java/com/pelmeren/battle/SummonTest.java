package com.pelmeren.battle;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.character.AllMonster;
import com.pelmeren.character.ICharacter;
import com.pelmeren.command.battle.BattleCommand;
import com.pelmeren.command.battle.Defence;
import com.pelmeren.command.battle.Spell;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.party.MParty;
import com.pelmeren.party.SummonMonsterParty;

/** The priest casts SUMMON: slimes join the party's side, show in the summon window and attack the next turn. */
public class SummonTest extends BattleGame {
	@Test
	public void summonedSlimesFightForTheParty() {
		toEventBattle();
		sturdy();
		AllMonster.getInstance().clearAllChronicle();
		AllMonster.addKillCount(1);
		member(2).setMagicLearn("0".repeat(34) + "1" + "0".repeat(56));
		member(2).getMP().get(11).setValue(1);
		choose(BattleCommand.class);
		choose(Defence.class);
		choose(Defence.class);
		choose(Spell.class);
		host.press("down", "enter", "enter", "enter");
		assertTrue(member(2).getBattleAction() instanceof MagicAttack);
		String priest = member(2).getName();
		String msg = turn();
		SummonMonsterParty allies = MParty.getNowParty().getSummonMonsterParty();
		ICharacter slime = allies.getParty().get(0);
		assertTrue(msg, msg.contains(priest + String.format(text("summon_monster"), slime.getName())));
		assertSame(allies, Battle.getInstance().getSummonParty());
		assertTrue(window(COMMAND_KEY.SummonMonsterWindow).isVisible());
		slime.getHP().setMaxOrign(999);
		slime.getHP().setValue(999);
		choose(BattleCommand.class);
		choose(Defence.class);
		choose(Defence.class);
		choose(Defence.class);
		msg = turn();
		assertTrue(msg, msg.contains(slime.getName() + text("is_attack_2")));
	}
}
