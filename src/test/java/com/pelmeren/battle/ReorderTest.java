package com.pelmeren.battle;

import static org.junit.Assert.assertSame;

import org.junit.Test;

import com.pelmeren.character.Player;
import com.pelmeren.command.camp.Reorder;
import com.pelmeren.command.commandbase.COMMAND_KEY;

/** Reorder in battle: the priest is picked first and leads; the battle menu comes back. */
public class ReorderTest extends BattleGame {
	@Test
	public void thePriestMovesToTheFront() {
		toEventBattle();
		Player brom = member(0);
		Player mira = member(1);
		Player tobin = member(2);
		choose(Reorder.class);
		host.press("down", "down", "enter", "enter", "enter");
		assertSame(tobin, member(0));
		assertSame(brom, member(1));
		assertSame(mira, member(2));
		assertSame(window(COMMAND_KEY.BattleCommand), focus());
	}
}
