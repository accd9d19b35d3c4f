/*
 * Holds the opening roll so that the next step's encounter is a monster surprise. It checks that
 * the monsters attack before the party's command window takes focus.
 */
package com.pelmeren.battle;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.command.commandbase.COMMAND_KEY;

/** The monsters surprise the party: they attack before the party's first command. */
public class MonsterFirstTest extends BattleGame {
	@Test
	public void theMonstersAttackFirst() {
		toMaze();
		host.press("up", "up", "up", "up", "right");
		// This is set before the encounter so that the surprise attack cannot wipe the party.
		sturdy();
		// The opening roll is held for the single step that starts the battle, then released.
		DiceShadow.d255 = 15;
		host.press("up");
		String msg = toMenu();
		DiceShadow.d255 = null;
		assertTrue(msg, msg.contains(text("monster_surprised")));
		assertTrue(msg, msg.contains(text("is_attack_2")));
		assertSame(window(COMMAND_KEY.BattleCommand), focus());
	}
}
