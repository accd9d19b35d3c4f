/*
 * Holds the opening roll, walks into a three-group encounter and has the first member attack the
 * third group. The attack is refused and no action is stored.
 */
package com.pelmeren.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import com.pelmeren.command.battle.Attack;
import com.pelmeren.command.battle.BattleCommand;

/** Fight's reach check: an unarmed front member cannot attack the third group. */
public class ReachTest extends BattleGame {
	@Test
	public void theThirdGroupIsOutOfReach() {
		toMaze();
		DiceShadow.d255 = 100;
		host.press("up", "up", "up", "up", "up");
		toMenu();
		DiceShadow.d255 = null;
		// Three groups are needed so that the third one lies beyond the front member's reach.
		assertEquals(3, Battle.getInstance().getMonsterParty().getParty().size());
		choose(BattleCommand.class);
		choose(Attack.class);
		// Two downs move the cursor from the first group to the third.
		host.press("down", "down", "enter");
		assertEquals(text("out_of_range"), focus().getText());
		assertNull(member(0).getBattleAction());
	}
}
