package com.pelmeren.maze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.character.Player;
import com.pelmeren.trap.Stunner;
import com.pelmeren.treasure.Gold;

/** The INSPECT TRAP spell from the chest menu: costs the caster a point and names trap and contents. */
public class InspectTrapSpellTest extends ChestMenuTest {
	@Test
	public void inspectTrap() {
		toChest(Stunner.class, new Gold());
		Player p = wizard(0, 1, 1);
		p.Magic[3] = true;
		press("down", "down", "enter", "down", "enter");
		assertTrue(message().startsWith("Trap: "));
		assertEquals(0, p.getMP().get(1).getValue());
	}
}
