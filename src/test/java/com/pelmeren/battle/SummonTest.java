package com.pelmeren.battle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.character.AllMonster;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.goodstate.Storm;
import com.pelmeren.command.battle.BattleCommand;
import com.pelmeren.command.battle.Defence;
import com.pelmeren.command.battle.Spell;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.masters.element.Element;
import com.pelmeren.masters.element.ElementmasterList;
import com.pelmeren.party.MParty;
import com.pelmeren.party.MonsterParty;
import com.pelmeren.party.SummonMonsterParty;
import com.pelmeren.state.State;

/**
 * The priest casts SUMMON: slimes join the party's side, show in the summon window and attack the next turn. Told to
 * use a spell that does not exist, a confused slime attacks as a summon, so it turns on the party. BETRAY sends them
 * over to the monsters, and the battle no longer holds them as allies: a storm on a slime no longer batters it.
 */
public class SummonTest extends BattleGame {
	@Test
	public void summonedSlimesFightForTheParty() {
		toEventBattle();
		sturdy();
		// The monsters are paralysed, so they cannot kill the slimes in the turn they come, and sturdy, so the slimes cannot end the battle.
		paralyseMonsters();
		for (MonsterParty g : Battle.getInstance().getMonsterParty().getParty()) {
			for (ICharacter m : g.getParty()) {
				m.getHP().setMaxOrign(999);
				m.getHP().setValue(999);
			}
		}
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

		tactic("1,1,55,0,100,2,0,100");
		State confused = new State();
		confused.setData("5,Confusion,Confusion,CNF,CNF, is confused., is confused.,23,0,0,true,true,false,false,false,false,false,false,0,0,false,true,true,true,true,false,0,0,false,16,0,0,100,0".split(","));
		for (ICharacter ally : allies.getParty()) {
			ally.addState(confused);
		}
		choose(BattleCommand.class);
		choose(Defence.class);
		choose(Defence.class);
		choose(Defence.class);
		msg = turn();
		String attacks = slime.getName() + text("is_attack_2");
		assertTrue(msg, msg.contains(attacks + member(0).getName()) || msg.contains(attacks + member(1).getName())
				|| msg.contains(attacks + member(2).getName()));

		Element fire = (Element) ElementmasterList.getInstance().get(1);
		slime.getGoodState().setStorm(new Storm(fire, 1, 1, 0));
		member(2).setMagicLearn("0".repeat(37) + "1" + "0".repeat(53));
		member(2).getMP().get(12).setValue(1);
		choose(BattleCommand.class);
		choose(Defence.class);
		choose(Defence.class);
		choose(Spell.class);
		host.press("enter", "enter");
		assertTrue(member(2).getBattleAction() instanceof MagicAttack);
		msg = turn();
		assertTrue(msg, msg.contains(text("magic_summon_monster_betray")));
		assertFalse(msg, msg.contains(slime.getName() + String.format(text("magic_storming"), fire.getName())));
	}
}
