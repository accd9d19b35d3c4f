/*
 * Opens inspect from the pub on the "party.db" save. It checks that the status window opens in its
 * pub form, whose first command is Equip rather than ReadSpellBook, and that leaving it gives
 * focus back to the PUP window.
 */
package com.pelmeren.castle;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.GameTest;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandList;
import com.pelmeren.command.state.Equip;

/** Pub > inspect: the status screen in pub mode, back to the pub. */
public class PubInspectTest extends GameTest {
	@Override
	protected String save() {
		return "party.db";
	}

	@Test
	public void inspect() {
		host.press("enter", "enter", "enter", "down", "down", "enter", "enter");
		assertSame(window(COMMAND_KEY.State), focus());
		assertTrue(((CommandList) focus()).get(0) instanceof Equip);
		host.press("up", "enter");
		assertSame(window(COMMAND_KEY.PUP), focus());
	}
}
