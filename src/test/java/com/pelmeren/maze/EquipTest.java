package com.pelmeren.maze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.character.Player;
import com.pelmeren.item.HaveItem;
import com.pelmeren.party.MParty;
import com.pelmeren.window.AugmentBox;

/** The fighter puts a ring of might on the accessory slot in the status screen: his max HP rises by its 5, and Effects shows its augments. */
public class EquipTest extends MazeTest {
	@Test
	public void equip() {
		enterMaze();
		Player p = (Player) MParty.getNowParty().getParty().get(0);
		p.getHaveItemList().addHaveItem(9, false, false, true, true);
		HaveItem h = p.getHaveItemList().get(0);
		int hp = p.getHP().getMax();
		press("cancel", "enter", "enter", "down", "enter", "down", "down", "down", "down", "down", "enter", "enter");
		assertTrue(h.isEquip());
		assertEquals(6, h.getEquipPosition().getID());
		assertEquals(hp + 5, p.getHP().getMax());
		press("down", "down", "down", "down", "down", "enter");
		assertSame(AugmentBox.getInstance(), focus());
	}
}
