/*
 * Creates a character by key presses in training, starting from an empty roster, and checks the
 * stored name, job ID and race ID. It also checks that focus returns to the training window
 * afterward.
 */
package com.pelmeren.castle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import com.pelmeren.GameTest;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.COMMAND_KEY;

public class CreateCharacterTest extends GameTest {
	@Test
	public void createCharacter() throws Exception {
		host.press("right", "enter", "enter");
		// Typing an empty name is not accepted, and focus stays on the training window.
		host.type("");
		assertSame(window(COMMAND_KEY.TRANING), focus());
		host.press("enter");
		host.type("Bob");
		assertSame(window(COMMAND_KEY.CreateNewCharacter), focus());
		host.press("enter", "enter", "enter");
		// Makes ten right presses on each of three rows, moving down after each row.
		for (int stat = 0; stat < 3; stat++) {
			for (int i = 0; i < 10; i++) {
				host.press("right");
			}
			host.press("down");
		}
		host.press("enter", "enter", "enter");
		assertEquals(1, AllMember.getInctance().getParty().size());
		Player p = (Player) AllMember.getInctance().getParty().get(0);
		assertEquals("\uff22\uff4f\uff42", p.getName());
		assertEquals(1, p.getJob().getID());
		assertEquals(1, p.getRace().getID());
		host.press("enter");
		assertSame(window(COMMAND_KEY.TRANING), focus());
	}
}
