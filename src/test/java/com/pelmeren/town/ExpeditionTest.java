/*
 * On six.db, forms a party and opens the expedition departure. With 50 gold the refusal message
 * quotes a cost of 100. With 1000 gold the departure takes exactly that, leaving 900, the leader's
 * party position becomes -2, and focus returns to the castle menu.
 */
package com.pelmeren.town;

import static org.junit.Assert.*;

import org.junit.Test;

import com.pelmeren.GameTest;
import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.Gold;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

/** Expedition > departure: the cost shown when gold is short is the cost charged; the party goes away. */
public class ExpeditionTest extends GameTest {
	@Override
	protected String save() {
		return "com/pelmeren/town/six.db";
	}

	@Test
	public void sendAParty() {
		host.press("enter", "enter", "enter", "enter", "enter", "enter", "enter", "enter", "enter", "enter", "enter",
				"enter", "enter", "cancel", "right", "down", "enter", "enter");
		Gold.setGold(50);
		host.press("enter");
		// The 100 quoted here must equal the 1000 - 900 charged below; that match is what ties the
		// message to the actual charge.
		assertEquals(Main.getFormattedText("is_not_gold_party", 100), MessageBox.getInstance().getText());
		Gold.setGold(1000);
		Player c = (Player) MParty.getNowParty().getParty().get(0);
		host.press("enter", "enter", "enter", "enter");
		assertEquals(900, Gold.getGold());
		assertEquals(-2, c.getPartyPos());
		assertSame(window(COMMAND_KEY.CASTLE), focus());
	}
}
