/*
 * Opens the shop's identify command, first with nothing to identify. It then gives the leader a
 * dagger (item 1) and identifies it. It checks the message, the identified flag and a fee of half
 * the item's cost.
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

public class IdentifyTest extends GameTest {
	@Override
	protected String save() {
		return "party.db";
	}

	@Test
	public void identify() {
		host.press("enter", "enter", "enter", "cancel", "down", "enter", "down", "down", "down", "enter");
		assertEquals(Main.getTextByName("no_identification"), MessageBox.getInstance().getText());
		Player p = (Player) MParty.getNowParty().getParty().get(0);
		p.getHaveItemList().addHaveItem(1, false, false, false, true);
		Item dagger = AllItem.getInstance().get(1);
		int gold = Gold.getGold();
		host.press("enter", "enter", "enter");
		assertEquals(Main.getTextByName("Identified") + dagger.getName(), MessageBox.getInstance().getText());
		host.press("enter");
		assertTrue(p.getHaveItemList().get(0).isIdent());
		// Integer division rounds down: a dagger costing 11 takes 5 gold, the same as one costing
		// 10.
		assertEquals(gold - dagger.getCost() / 2, Gold.getGold());
	}
}
