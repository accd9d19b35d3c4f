/*
 * Goes to training from the given save and changes the first stored member's class. The member
 * ends with job ID 2 at level 1.
 */
package com.pelmeren.castle;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.pelmeren.GameTest;
import com.pelmeren.character.Player;
import com.pelmeren.character.AllMember;

/** Training > change class: a standby fighter becomes a wizard at level 1. */
public class ChangeClassTest extends GameTest {
	@Override
	protected String save() {
		return "party.db";
	}

	@Test
	public void changeClass() {
		Player p = (Player) AllMember.getInctance().getParty().get(0);
		// Right switches the castle page, Enter opens training, and three downs reach change class
		// before the member is picked.
		host.press("right", "enter", "down", "down", "down", "enter", "enter");
		host.press("down", "enter", "enter", "enter");
		assertEquals(2, p.getJob().getID());
		assertEquals(1, p.getLV());
	}
}
