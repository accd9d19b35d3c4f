package com.pelmeren.battle;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.pelmeren.command.battle.BattleCommand;
import com.pelmeren.command.battle.Defence;
import com.pelmeren.command.battle.Spell;

/** Spell: the priest heals twice, then has too little MP. */
public class SpellTest extends BattleGame {
	@Test
	public void aSpellCostsMpUntilThereIsTooLittle() {
		toEventBattle();
		sturdy();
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
}
