/*
 * Kills the second party member, then sends everyone to the stables. The message names only the
 * first member as sleeping. Once the remaining messages are dismissed, STABLE_COUNT is 1.
 */
package com.pelmeren.town;

import static org.junit.Assert.*;

import org.junit.Test;

import com.pelmeren.GameTest;
import com.pelmeren.character.Player;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

/** Inn > all to the stables: every member able to act rests; one who cannot is skipped. */
public class StableAllTest extends GameTest {
	@Override
	protected String save() {
		return "party.db";
	}

	@Test
	public void allToTheStables() {
		host.press("enter", "enter", "enter", "enter", "enter", "cancel");
		Player a = (Player) MParty.getNowParty().getParty().get(0), b = (Player) MParty.getNowParty().getParty().get(1);
		b.getStateList().setDead();
		host.press("down", "down", "enter", "enter");
		assertEquals(a.getName() + Main.getTextByName("is_sleeping"), MessageBox.getInstance().getText());
		host.press("enter", "enter");
		assertEquals(1, Chronicles.getCount(ChronicleEnum.STABLE_COUNT));
	}
}
