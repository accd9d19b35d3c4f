/*
 * Forms a party from party.db, drops the leader to 1 HP and rests in the cots. It then checks the
 * heal, the charge and the chronicle counter. A second stay with only 5 gold must fail.
 */
package com.pelmeren.town;

import static org.junit.Assert.*;

import org.junit.Test;

import com.pelmeren.GameTest;
import com.pelmeren.character.Player;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.Gold;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

/** Inn > Cots: pays 10 gold and heals a quarter of max HP; with too little gold, no heal. */
public class CotsTest extends GameTest {
	@Override
	protected String save() {
		return "party.db";
	}

	@Test
	public void cots() {
		host.press("enter", "enter", "enter", "cancel");
		Player p = (Player) MParty.getNowParty().getParty().get(0);
		p.getHP().setValue(1);
		int gold = Gold.getGold();
		host.press("down", "down", "enter", "down", "down", "enter", "enter", "enter", "enter");
		// Only the part of the heal message before the @@ separator is shown first, so the
		// expected text is split the same way.
		assertEquals(p.getHealMessage(p.getHP().getMax() / 4).split("@@")[0], MessageBox.getInstance().getText());
		host.press("enter");
		// For example, with max HP 41 the heal is 41 / 4 = 10 by integer division, so HP goes from
		// 1 to 11.
		assertEquals(1 + p.getHP().getMax() / 4, p.getHP().getValue());
		assertEquals(gold - 10, Gold.getGold());
		assertEquals(1, Chronicles.getCount(ChronicleEnum.COTS_COUNT));
		Gold.setGold(5);
		host.press("enter", "enter", "enter", "enter");
		assertEquals(Main.getFormattedText("enough_money", 5), MessageBox.getInstance().getText());
		// The counter stays at 1, so the refused stay was not recorded.
		assertEquals(1, Chronicles.getCount(ChronicleEnum.COTS_COUNT));
	}
}
