/*
 * Gives the leader three copies of item 1, the middle one added with its second flag true, then
 * sells all in the shop. Two copies are sold for half the cost each. The one copy left is
 * equipped, so sell-all keeps it.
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

public class SellAllTest extends GameTest {
	@Override
	protected String save() {
		return "party.db";
	}

	@Test
	public void sellAll() {
		host.press("enter", "enter", "enter", "cancel", "down", "enter");
		Player p = (Player) MParty.getNowParty().getParty().get(0);
		p.getHaveItemList().addHaveItem(1, false, false, true, true);
		p.getHaveItemList().addHaveItem(1, true, false, true, true);
		p.getHaveItemList().addHaveItem(1, false, false, true, true);
		// For example, a cost of 15 gives half = 7 by integer division, so the two sold copies
		// bring 14.
		int gold = Gold.getGold(), half = AllItem.getInstance().get(1).getCost() / 2;
		host.press("down", "down", "enter", "enter");
		assertEquals(Main.getFormattedText("sell_all_result", 2 * half), MessageBox.getInstance().getText());
		assertEquals(gold + 2 * half, Gold.getGold());
		assertEquals(1, p.getHaveItemList().size());
		assertTrue(p.getHaveItemList().get(0).isEquip());
	}
}
