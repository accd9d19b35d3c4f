/*
 * Sets gold to 5 so the reset can be seen, then runs the config initialise command and answers the
 * confirmations. Success means the initialized message, an empty roster from AllMember.getInctance
 * and gold back at exactly 1000.
 */
package com.pelmeren.town;

import static org.junit.Assert.*;

import org.junit.Test;

import com.pelmeren.GameTest;
import com.pelmeren.character.AllMember;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.Gold;
import com.pelmeren.window.MessageBox;

/** Config > initialise: after two confirmations the roster is empty and gold is back to 1000. */
public class InitializeTest extends GameTest {
	@Override
	protected String save() {
		return "party.db";
	}

	@Test
	public void initialize() {
		Gold.setGold(5);
		host.press("right", "down", "down", "down", "enter", "up", "up", "enter", "enter", "enter");
		assertEquals(Main.getTextByName("initialized"), MessageBox.getInstance().getText());
		assertEquals(0, AllMember.getInctance().getParty().size());
		assertEquals(1000, Gold.getGold());
	}
}
