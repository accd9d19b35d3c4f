package com.pelmeren.castle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.GameTest;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;

/** Training > change name: the game waits for the dialog; an empty name keeps the old one. */
public class ChangeNameTest extends GameTest {
	@Override
	protected String save() {
		return "party.db";
	}

	@Test
	public void changeName() throws Exception {
		Player p = (Player) AllMember.getInctance().getParty().get(0);
		String old = p.getName();
		host.press("right", "enter", "down", "down", "down", "down", "enter", "enter");
		assertTrue(host.waitsForInput());
		host.type("");
		assertEquals(old, p.getName());
		host.press("enter", "enter");
		host.type("Rob");
		assertEquals("Rob", p.getName());
	}
}
