package com.pelmeren.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import com.pelmeren.command.battle.BattleCommand;
import com.pelmeren.command.battle.WeaponChange;

/** Weapon change on the member menu: a member with no weapon to equip is told so and keeps the turn. */
public class WeaponTest extends BattleGame {
	@Test
	public void noWeaponToChangeTo() {
		toEventBattle();
		choose(BattleCommand.class);
		choose(WeaponChange.class);
		assertEquals(text("not_equipped_item"), focus().getText());
		host.press("enter");
		assertEquals(member(0).getName(), focus().getText());
		assertNull(member(0).getBattleAction());
	}
}
