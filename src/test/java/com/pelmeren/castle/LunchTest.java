package com.pelmeren.castle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import com.pelmeren.GameTest;
import com.pelmeren.character.Player;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.item.eventitem.EventItem;
import com.pelmeren.item.eventitem.EventItemList;
import com.pelmeren.party.Gold;
import com.pelmeren.party.MParty;

/**
 * Pub > lunch: the first with the lunch ticket, the second paid; the food's effect applies. The
 * counters start as in an older save that stops two short of the lunch counter; the first lunch
 * adds it.
 */
public class LunchTest extends GameTest {
	@Override
	protected String save() {
		return "party.db";
	}

	@Test
	public void lunch() {
		((EventItem) EventItemList.getInstance().get(1)).Has = true;
		host.press("enter", "enter", "enter");
		Player p = (Player) MParty.getNowParty().getParty().get(0);
		p.getHaveItemList().addHaveItem(424, false, false, true, true);
		Chronicles.getInstance().subList(ChronicleEnum.LUNCH_COUNT.ordinal() - 1, Chronicles.getInstance().size()).clear();
		int gold = Gold.getGold();
		int str = p.getAllAugmentData().getParameter().getStrValue();
		host.press("down", "down", "down", "enter", "enter", "enter", "enter");
		assertEquals(gold, Gold.getGold());
		assertFalse(MParty.getNowParty().existHaveItem(424));
		assertEquals(str + 1, p.getAllAugmentData().getParameter().getStrValue());
		assertEquals(1, Chronicles.getCount(ChronicleEnum.LUNCH_COUNT));
		host.press("enter", "enter", "enter", "enter");
		assertEquals(gold - 50, Gold.getGold());
	}
}
