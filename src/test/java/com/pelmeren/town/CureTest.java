/*
 * Kills the first two standby members and drives the temple cure three times. With no gold the
 * cure is refused. With 10000 gold a cure is paid at the cure cost times level, based on the first
 * member. With ticket item 425 in the party a cure is free and the ticket is used up. TEMPLE_COUNT
 * counts only the two cures that went through.
 */
package com.pelmeren.town;

import static org.junit.Assert.*;

import org.junit.Test;

import com.pelmeren.GameTest;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.Gold;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

/** Temple > cure: too little gold, the paid cure, then the free one with the ticket. */
public class CureTest extends GameTest {
	@Override
	protected String save() {
		return "party.db";
	}

	/**
	 * Opens the cure and sends any extra presses (one enter when the ticket is held). It then
	 * presses enter at most eight times until focus is back on the temple menu, so message counts
	 * may differ.
	 */
	private void cure(String... ticket) {
		host.press("enter", "enter");
		host.press(ticket);
		for (int i = 0; i < 8 && focus() != window(COMMAND_KEY.TEMPLE); i++) {
			host.press("enter");
		}
	}

	@Test
	public void cureAtTheTemple() {
		host.press("enter", "enter", "enter", "cancel");
		Player m = (Player) AllMember.getStanbyParty().getParty().get(0);
		m.getStateList().setDead();
		((Player) AllMember.getStanbyParty().getParty().get(1)).getStateList().setDead();
		Gold.setGold(0);
		host.press("down", "down", "down", "enter", "enter", "enter");
		assertEquals(Main.getTextByName("Temple_renegado"), MessageBox.getInstance().getText());
		host.press("enter");
		Gold.setGold(10000);
		// For example, a cure cost of 100 on a level 5 member is 500 gold, leaving 9500.
		int cost = m.getStateList().getCureCost() * m.getLV();
		assertTrue(cost > 0);
		cure();
		assertEquals(10000 - cost, Gold.getGold());
		assertEquals(1, Chronicles.getCount(ChronicleEnum.TEMPLE_COUNT));
		MParty.getNowParty().AddHaveItem(425, true, false);
		cure("enter");
		// Gold is unchanged from after the paid cure, so the ticket took the place of the fee.
		assertEquals(10000 - cost, Gold.getGold());
		assertFalse(MParty.getNowParty().existHaveItem(425));
		assertEquals(2, Chronicles.getCount(ChronicleEnum.TEMPLE_COUNT));
	}
}
