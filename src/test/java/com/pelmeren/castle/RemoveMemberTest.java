/*
 * Works the pub's remove member command on the "party.db" save. Removing from an empty current
 * party shows formed_party. After one member is added and removed again, the party is empty and
 * that member is in the standby party.
 */
package com.pelmeren.castle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.GameTest;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

/** Pub > remove member: an empty party shows the message; a member goes back to standby. */
public class RemoveMemberTest extends GameTest {
	@Override
	protected String save() {
		return "party.db";
	}

	@Test
	public void removeMember() {
		ICharacter p = AllMember.getInctance().getParty().get(0);
		host.press("enter", "down", "enter");
		assertEquals(Main.getTextByName("formed_party"), MessageBox.getInstance().getText());
		// Adding one member first gives the remove step something to act on.
		host.press("enter", "up", "enter", "enter");
		assertEquals(1, MParty.getNowParty().getParty().size());
		host.press("down", "enter", "enter");
		assertEquals(0, MParty.getNowParty().getParty().size());
		// p was the roster's first member, so this shows that the member who left the party moved
		// to standby.
		assertTrue(AllMember.getStanbyParty().getParty().contains(p));
	}
}
