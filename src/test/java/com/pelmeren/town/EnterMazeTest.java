/*
 * Tries to enter the maze from the castle before any party exists and expects the formed_party
 * message. It then forms a party and tries again. A successful entry shows the entering message
 * and a positive party number, and hides the castle menu.
 */
package com.pelmeren.town;

import static org.junit.Assert.*;

import org.junit.Test;

import com.pelmeren.GameTest;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

/** Castle > maze: refused without a party; a party enters with a new party number. */
public class EnterMazeTest extends GameTest {
	@Override
	protected String save() {
		return "party.db";
	}

	@Test
	public void enterTheMaze() {
		host.press("up", "up", "enter");
		assertEquals(Main.getTextByName("formed_party"), MessageBox.getInstance().getText());
		host.press("enter", "down", "down", "enter", "enter", "enter", "cancel", "up", "up", "enter");
		assertEquals(Main.getTextByName("entering"), MessageBox.getInstance().getText());
		assertTrue(MParty.getNowParty().getPartyNo() > 0);
		assertFalse(window(COMMAND_KEY.CASTLE).isVisible());
	}
}
