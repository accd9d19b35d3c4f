package com.pelmeren.maze;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.pelmeren.character.Player;
import com.pelmeren.party.MParty;
import com.pelmeren.trap.CrossbowBolt;
import com.pelmeren.treasure.Gold;

/** Inspect: the member names a trap and the contents (his guess, which may be wrong). */
public class ChestInspectTest extends ChestMenuTest {
	@Test
	public void inspect() {
		toChest(CrossbowBolt.class, new Gold());
		Player p = (Player) MParty.getNowParty().getParty().get(0);
		press("enter", "enter");
		assertEquals("Trap: " + p.getInspectTrap().getJpName() + "|Contents: " + p.getInspectTreasureType().getJpName() + "|", message());
	}
}
