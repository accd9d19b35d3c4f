package com.pelmeren.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.character.ICharacter;
import com.pelmeren.command.battle.BattleCommand;
import com.pelmeren.command.battle.Defence;
import com.pelmeren.command.battle.Spell;
import com.pelmeren.masters.resist.Resist;
import com.pelmeren.party.MonsterParty;

/** Spell: monsters that absorb the wizard's FLAME and PAIN gain the HP; the priest heals twice, then has too little MP. */
public class SpellTest extends BattleGame {
	@Test
	public void aSpellCostsMpUntilThereIsTooLittle() {
		toEventBattle();
		sturdy();
		member(1).setMagicLearn("0".repeat(6) + "1" + "0".repeat(22) + "1" + "0".repeat(61));
		// The monsters are paralysed, so no spell of theirs stops the wizard or heals the group.
		paralyseMonsters();
		MonsterParty group = Battle.getInstance().getMonsterParty().getParty().get(0);
		group.getParty().get(0).getResist().add(new Resist(1, 350));
		group.getParty().get(0).getResist().add(new Resist(9, 350));
		absorbed(group, 2);
		absorbed(group, 9, "down");
		for (int i = 0; i < 2; i++) {
			choose(BattleCommand.class);
			choose(Defence.class);
			choose(Defence.class);
			choose(Spell.class);
			if (i == 0) {
				host.press("down");
			}
			host.press("enter", "enter", "enter");
			assertEquals(MagicAttack.class, member(2).getBattleAction().getClass());
			turn();
		}
		choose(BattleCommand.class);
		choose(Defence.class);
		choose(Defence.class);
		choose(Spell.class);
		host.press("enter", "enter");
		assertEquals(member(2).getName() + text("not_enough_mp"), focus().getText());
	}

	/** The wizard casts her spell of this MP slot on the first group, which absorbs it: each monster, not the wizard, gains the HP. */
	private void absorbed(MonsterParty group, int slot, String... toSchool) {
		member(1).getMP().get(slot).setMaxOrign(1);
		member(1).getMP().get(slot).setValue(1);
		for (ICharacter m : group.getParty()) {
			m.getHP().setMaxOrign(999);
			m.getHP().setValue(1);
		}
		choose(BattleCommand.class);
		choose(Defence.class);
		choose(Spell.class);
		host.press(toSchool);
		host.press("enter", "enter", "enter");
		choose(Defence.class);
		String msg = turn();
		assertTrue(msg, msg.contains(text("spell_message_7")));
		for (ICharacter m : group.getParty()) {
			assertTrue(msg, m.getHP().getValue() > 1);
		}
	}
}
