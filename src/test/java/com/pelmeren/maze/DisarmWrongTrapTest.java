package com.pelmeren.maze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.character.Player;
import com.pelmeren.party.MParty;
import com.pelmeren.trap.CrossbowBolt;
import com.pelmeren.treasure.Gold;

/** Disarm naming the wrong trap (Poison needle) sets the real one off, however skilled the member. */
public class DisarmWrongTrapTest extends ChestMenuTest {
	@Test
	public void wrongTrap() {
		toChest(CrossbowBolt.class, new Gold());
		Player p = (Player) MParty.getNowParty().getParty().get(0);
		p.setLV(100);
		int hp = p.getHP().getValue();
		press("down", "enter", "enter", "enter");
		assertEquals("The trap went off: Crossbow bolt", message());
		closeBoxes();
		assertTrue(p.getHP().getValue() < hp);
	}
}
