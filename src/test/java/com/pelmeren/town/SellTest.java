/*
 * Sells a single dagger (item 1) given to the leader. It checks the sold message, a price of half
 * its cost, one more in shop stock and an empty item list afterwards.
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

public class SellTest extends GameTest {
	@Override
	protected String save() {
		return "party.db";
	}

	@Test
	public void sell() {
		host.press("enter", "enter", "enter", "cancel", "down", "enter");
		Player p = (Player) MParty.getNowParty().getParty().get(0);
		p.getHaveItemList().addHaveItem(1, false, false, true, true);
		Item dagger = AllItem.getInstance().get(1);
		// Stock is read before the sale, so the check holds for whatever stock the save starts
		// with.
		int gold = Gold.getGold(), stock = dagger.getShopStockCount();
		host.press("down", "enter", "enter");
		assertEquals(dagger.getName() + Main.getTextByName("was_sold"), MessageBox.getInstance().getText());
		host.press("enter");
		// For example, cost 25 sells for 12 after integer division.
		assertEquals(gold + dagger.getCost() / 2, Gold.getGold());
		assertEquals(stock + 1, dagger.getShopStockCount());
		assertTrue(p.getHaveItemList().isEmpty());
	}
}
