/*
 * First the uncurse command finds nothing cursed. The leader then gets item 16 with every flag
 * set, and its effects are applied. Uncursing removes the item, AC goes back to its value before
 * the item, and the fee is half the item's cost.
 */
package com.pelmeren.town;

import static org.junit.Assert.*;

import org.junit.Test;

import com.pelmeren.GameTest;
import com.pelmeren.character.Player;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.Item;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.Gold;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

public class UncurseTest extends GameTest {
	@Override
	protected String save() {
		return "party.db";
	}

	@Test
	public void uncurse() {
		host.press("enter", "enter", "enter", "cancel", "down", "enter", "down", "down", "down", "down", "enter");
		assertEquals(Main.getTextByName("items_not_cursed"), MessageBox.getInstance().getText());
		Player p = (Player) MParty.getNowParty().getParty().get(0);
		int ac = p.getAC();
		p.getHaveItemList().addHaveItem(16, true, true, true, true);
		// Applying the equipment effect here lets the item change AC, so matching the earlier AC
		// afterwards shows the removal undid it.
		p.setEquipEffect();
		int gold = Gold.getGold();
		host.press("enter", "enter", "enter");
		assertEquals(Main.getTextByName("disspelled_curse"), MessageBox.getInstance().getText());
		host.press("enter");
		assertTrue(p.getHaveItemList().isEmpty());
		assertEquals(ac, p.getAC());
		assertEquals(gold - AllItem.getInstance().get(16).getCost() / 2, Gold.getGold());
	}
}
