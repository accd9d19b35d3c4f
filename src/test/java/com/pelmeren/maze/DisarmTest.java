/*
 * Sets a chest with a poison needle and gold contents, raises the first member to level 100 and
 * disarms. It checks the message, the gold gained and that the chest menu closes.
 */
package com.pelmeren.maze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import com.pelmeren.battle.Booty;
import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.party.Gold;
import com.pelmeren.party.MParty;
import com.pelmeren.trap.PoisonNeedle;

/** Disarm: a member skilled enough who names the right trap removes it and takes the contents. */
public class DisarmTest extends ChestMenuTest {
	@Test
	public void disarm() {
		// The fully qualified treasure Gold is the chest's contents, while the imported party Gold
		// holds the party's money.
		toChest(PoisonNeedle.class, new com.pelmeren.treasure.Gold());
		((Player) MParty.getNowParty().getParty().get(0)).setLV(100);
		// The expected total is taken before opening: the current gold plus 5 times
		// Booty.getGold().
		int gold = Gold.getGold() + 5 * Booty.getGold();
		press("down", "enter", "enter", "enter");
		assertEquals("The trap was disarmed!", message());
		closeBoxes();
		assertEquals(gold, Gold.getGold());
		assertFalse(window(COMMAND_KEY.Treasure).isVisible());
	}
}
