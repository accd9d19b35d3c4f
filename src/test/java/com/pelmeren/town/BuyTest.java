/*
 * Walks from the save's start into the shop's buy list and buys a dagger once. It then tries again
 * with an empty purse and again with a full bag. Each result is read from the message box after
 * the enter that attempts the purchase. The purse and bag are set directly between attempts.
 */
package com.pelmeren.town;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.pelmeren.GameTest;
import com.pelmeren.character.Player;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.HaveItemList;
import com.pelmeren.item.Item;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.Gold;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

/** Shop > buy: gold and stock go down, the item is in the bag; too little gold and a full bag show their messages. */
public class BuyTest extends GameTest {
	@Override
	protected String save() {
		return "party.db";
	}

	@Test
	public void buy() {
		host.press("enter", "enter", "enter", "cancel", "down", "enter", "enter", "enter", "enter");
		Player p = (Player) MParty.getNowParty().getParty().get(0);
		Item dagger = AllItem.getInstance().get(1);
		// Read just before the purchasing enter, so the two later checks compare against this one
		// buy.
		int gold = Gold.getGold(), stock = dagger.getShopStockCount();
		host.press("enter");
		assertEquals(dagger.getName() + Main.getTextByName("bought"), MessageBox.getInstance().getText());
		host.press("enter");
		assertEquals(gold - dagger.getCost(), Gold.getGold());
		assertEquals(stock - 1, dagger.getShopStockCount());
		assertEquals(1, p.getHaveItemList().get(0).getItem().getID());
		Gold.setGold(0);
		host.press("enter");
		assertEquals(Main.getFormattedText("enough_money", 0), MessageBox.getInstance().getText());
		// Fills the bag up to HaveItemList.MAX, so the next purchase meets the bag_full case.
		while (p.getHaveItemList().size() < HaveItemList.MAX) {
			p.getHaveItemList().addHaveItem(1, false, false, true, true);
		}
		host.press("enter", "cancel", "enter", "enter");
		assertEquals(Main.getTextByName("bag_full"), MessageBox.getInstance().getText());
	}
}
