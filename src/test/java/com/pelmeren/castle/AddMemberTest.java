/*
 * Opens the pub from the given save and adds standby members one by one. The first stored member
 * joins first and two stay on standby; after two more additions the party holds three, and one
 * more try reports that nobody is left.
 */
package com.pelmeren.castle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import com.pelmeren.GameTest;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

/** Pub > add member: standby members join in order; with nobody left the message shows. */
public class AddMemberTest extends GameTest {
	@Override
	protected String save() {
		// The test starts from this save.
		return "party.db";
	}

	@Test
	public void addMember() {
		ICharacter p = AllMember.getInctance().getParty().get(0);
		// Three Enters reach the add-member step and add the first standby member.
		host.press("enter", "enter", "enter");
		assertSame(p, MParty.getNowParty().getParty().get(0));
		assertEquals(2, AllMember.getStanbyParty().getParty().size());
		// Four more Enters add the next two members.
		host.press("enter", "enter", "enter", "enter");
		assertEquals(3, MParty.getNowParty().getParty().size());
		host.press("enter");
		assertEquals(Main.getTextByName("no_one"), MessageBox.getInstance().getText());
	}
}
