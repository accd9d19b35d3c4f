/*
 * On away.db, restart first finds nobody in the maze. The test then returns the expedition and
 * declines the yes/no, so the six members stay in the maze, and restarts again. Success means a
 * now-party of six and a hidden castle menu.
 */
package com.pelmeren.town;

import static org.junit.Assert.*;

import org.junit.Test;

import com.pelmeren.GameTest;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

/** Castle > restart: with nobody in the maze the message; a party left there is taken up again. */
public class RestartTest extends GameTest {
	@Override
	protected String save() {
		return "com/pelmeren/town/away.db";
	}

	@Test
	public void restart() {
		host.press("down", "down", "down", "down", "down", "enter");
		assertEquals(Main.getTextByName("maze_not_nobody"), MessageBox.getInstance().getText());
		host.press("enter", "right", "down", "enter", "enter");
		// Enter is pressed at most four times, stopping as soon as the yes/no box is visible, so
		// the loop does not depend on how many return messages come first.
		for (int i = 0; i < 4 && !window(COMMAND_KEY.YesNo).isVisible(); i++) {
			host.press("enter");
		}
		host.press("cancel", "left", "down", "down", "down", "down", "down", "enter", "enter");
		assertEquals(6, MParty.getNowParty().getParty().size());
		assertFalse(window(COMMAND_KEY.CASTLE).isVisible());
	}
}
