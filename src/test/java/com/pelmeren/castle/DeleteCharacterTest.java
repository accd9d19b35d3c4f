/*
 * Deletes a roster member through training after a key path on the "party.db" save. It checks that
 * the picker leaves out party members, that the second member is the one removed, and that the
 * first stays at the head of the current party.
 */
package com.pelmeren.castle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import com.pelmeren.GameTest;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.ICharacter;
import com.pelmeren.party.MParty;
import com.pelmeren.window.SelectParty;

/** Training > delete: only standby members are offered, not the party's. */
public class DeleteCharacterTest extends GameTest {
	@Override
	protected String save() {
		return "party.db";
	}

	@Test
	public void delete() {
		ICharacter first = AllMember.getInctance().getParty().get(0);
		ICharacter second = AllMember.getInctance().getParty().get(1);
		host.press("enter", "enter", "enter", "cancel", "right", "enter", "down", "down", "enter");
		// The roster holds three before the delete, as the size check of 2 afterward shows, yet
		// the picker has no third entry.
		assertNull(SelectParty.getInstance().get(2));
		host.press("enter", "enter", "enter");
		assertEquals(2, AllMember.getInctance().getParty().size());
		assertFalse(AllMember.getInctance().getParty().contains(second));
		assertSame(first, MParty.getNowParty().getParty().get(0));
	}
}
