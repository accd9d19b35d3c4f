/*
 * Gives the first roster member item 1 and sets gold to 1234, then saves from the castle menu. It
 * then clears gold and reloads with Main.loadData to check that gold, roster size and the item
 * come back.
 */
package com.pelmeren.town;

import static org.junit.Assert.*;

import org.junit.Test;

import com.pelmeren.GameTest;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.Gold;

/** Castle > save: what the save file holds is read back, roster, gold and items. */
public class SaveTest extends GameTest {
	@Override
	protected String save() {
		return "party.db";
	}

	@Test
	public void saveAndLoad() {
		Player p = (Player) AllMember.getInctance().getParty().get(0);
		p.getHaveItemList().addHaveItem(1, false, false, true, true);
		Gold.setGold(1234);
		int n = AllMember.getInctance().getParty().size();
		host.press("up", "enter", "enter", "enter");
		// Zeroing gold before the load shows that the 1234 read afterwards came from the save
		// file, not from memory.
		Gold.setGold(0);
		Main.loadData();
		assertEquals(1234, Gold.getGold());
		assertEquals(n, AllMember.getInctance().getParty().size());
		p = (Player) AllMember.getInctance().getParty().get(0);
		assertEquals(1, p.getHaveItemList().get(0).getItem().getID());
	}
}
