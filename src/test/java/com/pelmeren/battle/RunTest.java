/*
 * An event battle has its two fixed groups and opens on the command window. Choosing to run shows
 * a refusal, and the battle window stays open.
 */
package com.pelmeren.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.command.battle.Runaway;
import com.pelmeren.command.commandbase.COMMAND_KEY;

/** An event battle: its fixed groups, and running from it is forbidden. */
public class RunTest extends BattleGame {
	@Test
	public void anEventBattleCannotBeRunFrom() {
		toEventBattle();
		assertTrue(Battle.getInstance().isEventBattle());
		assertEquals(2, Battle.getInstance().getMonsterParty().getParty().size());
		assertSame(window(COMMAND_KEY.BattleCommand), focus());
		choose(Runaway.class);
		// Enter confirms the run.
		host.press("enter");
		assertEquals(text("not_escape"), focus().getText());
		assertTrue(window(COMMAND_KEY.SelectMonster).isVisible());
	}
}
