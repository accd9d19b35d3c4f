package com.pelmeren.maze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import com.pelmeren.battle.Booty;
import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.party.Gold;
import com.pelmeren.trap.CrossbowBolt;

/** The REMOVE TRAP spell from the chest menu: costs the caster a point and the contents are given. */
public class RemoveTrapSpellTest extends ChestMenuTest {
	@Test
	public void removeTrap() {
		toChest(CrossbowBolt.class, new com.pelmeren.treasure.Gold());
		Player p = wizard(2, 0, 1);
		p.Magic[44] = true;
		int gold = Gold.getGold() + 5 * Booty.getGold();
		press("down", "down", "down", "enter", "down", "enter");
		closeBoxes();
		assertEquals(0, p.getMP().get(14).getValue());
		assertEquals(gold, Gold.getGold());
		assertFalse(window(COMMAND_KEY.Treasure).isVisible());
	}
}
