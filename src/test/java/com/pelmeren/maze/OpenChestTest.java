/*
 * Opens a crossbow-bolt chest with the first member. It checks the trap message, his HP loss, the
 * gold gain and that the treasure window has closed.
 */
package com.pelmeren.maze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.battle.Booty;
import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.party.Gold;
import com.pelmeren.party.MParty;
import com.pelmeren.trap.CrossbowBolt;

/** Open: the trap goes off on the member who opens, then the contents (gold) are given. */
public class OpenChestTest extends ChestMenuTest {
	@Test
	public void open() {
		// Two Gold classes are in use: treasure.Gold is the chest's contents, while the imported
		// party.Gold is the purse.
		toChest(CrossbowBolt.class, new com.pelmeren.treasure.Gold());
		Player p = (Player) MParty.getNowParty().getParty().get(0);
		int hp = p.getHP().getValue();
		int gold = Gold.getGold() + 5 * Booty.getGold();
		press("down", "down", "down", "down", "enter", "enter");
		// Checked before closeBoxes, while the trap message still has focus.
		assertEquals("The trap went off: Crossbow bolt", message());
		closeBoxes();
		assertTrue(p.getHP().getValue() < hp);
		assertEquals(gold, Gold.getGold());
		assertFalse(window(COMMAND_KEY.Treasure).isVisible());
	}
}
