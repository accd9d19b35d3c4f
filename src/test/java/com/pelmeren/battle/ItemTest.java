/*
 * The fighter is given a scroll and uses it from the Item command on the first group. The test
 * checks the cast message and that the scroll-use chronicle count goes up by exactly one.
 */
package com.pelmeren.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.command.battle.BattleCommand;
import com.pelmeren.command.battle.Defence;
import com.pelmeren.command.battle.Item;

/** Item in battle: the fighter reads a fire scroll at the first group. */
public class ItemTest extends BattleGame {
	@Test
	public void aScrollCastsItsSpell() {
		toEventBattle();
		sturdy();
		// Item 10 is the scroll that the cast message below expects to be FIRE.
		member(0).getHaveItemList().addHaveItem(10, false, false, false, false);
		// The count is captured before the turn so that the increase can be checked.
		int scrolls = Chronicles.getCount(ChronicleEnum.SCROOL_COUNT);
		choose(BattleCommand.class);
		choose(Item.class);
		// The first Enter picks the scroll and the second picks the target group.
		host.press("enter", "enter");
		assertTrue(member(0).getBattleAction() instanceof UseItem);
		// The other two members defend so that only the scroll acts from the party.
		choose(Defence.class);
		choose(Defence.class);
		String reader = member(0).getName();
		String msg = turn();
		assertTrue(msg, msg.contains(reader + " casts FIRE!"));
		assertEquals(scrolls + 1, Chronicles.getCount(ChronicleEnum.SCROOL_COUNT));
	}
}
