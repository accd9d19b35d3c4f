/*
 * A cutpurse and a mage are joined with stealing tactics. The party is made slow and given loose
 * items. After one monster turn, the test checks that exactly the party's 50 gold moved to the
 * cutpurse and that one unequipped item moved to the mage.
 */
package com.pelmeren.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;
import com.pelmeren.item.HaveItem;
import com.pelmeren.party.Gold;
import com.pelmeren.party.MParty;

/** A cutpurse steals gold (no more than the party has), a mage steals an unequipped item. */
public class StealTest extends BattleGame {
	@Test
	public void monstersStealGoldAndAnItem() {
		toEventBattle();
		sturdy();
		tactic("16,8,55,0,61,1,0,100");
		tactic("22,10,55,0,62,1,0,100");
		Monster[] m = join(8, 10);
		for (ICharacter p : MParty.getNowParty().getParty()) {
			// Agility 0 for every member keeps the party from acting before the thieves.
			p.getParameterList().getAgi().setValue(0);
			// Each member gets an item that counts as unequipped, so there is always something to
			// steal.
			p.getHaveItemList().addHaveItem(1, false, false, true, true);
		}
		int items = loose();
		long purse = m[0].getGold();
		// The party holds exactly 50 gold, so the stolen amount, the empty purse and the
		// cutpurse's gain all equal 50.
		Gold.setGold(50);
		String msg = monsterTurn(m[0]);
		assertTrue(msg, msg.contains(m[0].getName() + String.format(text("steal_gold"), 50) + "|"));
		assertEquals(0, Gold.getGold());
		assertEquals(purse + 50, m[0].getGold());
		assertEquals(items - 1, loose());
		assertEquals(1, m[1].getHaveItemList().size());
		// Any member may be the victim, so each member's name is tried against the message.
		boolean paged = false;
		for (ICharacter p : MParty.getNowParty().getParty()) {
			paged |= msg.contains(String.format(text("steal_item"), p.getName(), m[1].getHaveItemList().get(0).getName()) + "|");
		}
		assertTrue(msg, paged);
	}

	/**
	 * Counts unequipped items across all active members.
	 */
	private static int loose() {
		int n = 0;
		for (ICharacter p : MParty.getNowParty().getParty()) {
			for (HaveItem h : p.getHaveItemList()) {
				n += h.isEquip() ? 0 : 1;
			}
		}
		return n;
	}
}
