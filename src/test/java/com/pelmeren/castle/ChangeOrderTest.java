/*
 * Swaps the first two party members through training's change order, driven by key presses on the
 * "party.db" save. The picker's prompt is checked at each stage: who before the first pick,
 * who_with after it, and empty once the swap is done.
 */
package com.pelmeren.castle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import com.pelmeren.GameTest;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.SelectParty;

/** Training > change order: the prompts show on the picker and the two members swap. */
public class ChangeOrderTest extends GameTest {
	@Override
	protected String save() {
		return "party.db";
	}

	@Test
	public void changeOrder() {
		ICharacter first = AllMember.getInctance().getParty().get(0);
		ICharacter second = AllMember.getInctance().getParty().get(1);
		host.press("right", "enter", "down", "down", "down", "down", "down", "enter");
		assertEquals(Main.getTextByName("who"), SelectParty.getInstance().getText());
		host.press("enter");
		assertEquals(Main.getTextByName("who_with"), SelectParty.getInstance().getText());
		host.press("down", "enter", "enter");
		// assertSame checks identity, so these are the same two objects with their places traded.
		assertSame(second, AllMember.getInctance().getParty().get(0));
		assertSame(first, AllMember.getInctance().getParty().get(1));
		assertEquals("", SelectParty.getInstance().getText());
	}
}
