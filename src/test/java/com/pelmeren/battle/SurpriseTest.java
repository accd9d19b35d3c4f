/*
 * Holds the opening roll so that the party surprises the monsters. A parried first turn then shows
 * no monster attack.
 */
package com.pelmeren.battle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The party surprises the monsters: the monsters lose the first turn. */
public class SurpriseTest extends BattleGame {
	@Test
	public void theMonstersLoseTheFirstTurn() {
		toMaze();
		host.press("up", "up", "up", "up", "right");
		// This roll is held only for the step that starts the battle.
		DiceShadow.d255 = 25;
		host.press("up");
		String msg = toMenu();
		DiceShadow.d255 = null;
		assertTrue(msg, msg.contains(text("you_surprised")));
		// Sturdy is applied after the menu opens, before the parried turn.
		sturdy();
		msg = parryTurn();
		assertFalse(msg, msg.contains(text("is_attack_2")));
	}
}
