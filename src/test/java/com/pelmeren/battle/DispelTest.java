/*
 * Checks that Back moves the command cursor to the previous member. It also checks that the
 * priest's Dispel, aimed at a living group, reports that it failed.
 */
package com.pelmeren.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.command.battle.Back;
import com.pelmeren.command.battle.BattleCommand;
import com.pelmeren.command.battle.Defence;
import com.pelmeren.command.battle.Dispell;

/** Back returns to the previous member; Dispel fails on a group that is not undead. */
public class DispelTest extends BattleGame {
	@Test
	public void backThenDispelALivingGroup() {
		toEventBattle();
		sturdy();
		choose(BattleCommand.class);
		choose(Defence.class);
		choose(Back.class);
		// After Back, the focus title is the first member's name again.
		assertEquals(member(0).getName(), focus().getText());
		// Both members must be re-entered before the priest's command comes up.
		choose(Defence.class);
		choose(Defence.class);
		choose(Dispell.class);
		// Enter picks the group under the cursor.
		host.press("enter");
		assertTrue(member(2).getBattleAction() instanceof DispelUndead);
		String priest = member(2).getName();
		String msg = turn();
		assertTrue(msg, msg.contains(priest + text("no_dispell")));
	}
}
