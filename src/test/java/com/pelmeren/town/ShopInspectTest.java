/*
 * Forms a party, opens the shop, moves up twice and confirms twice. It expects the State window to
 * take focus.
 */
package com.pelmeren.town;

import static org.junit.Assert.*;

import org.junit.Test;

import com.pelmeren.GameTest;
import com.pelmeren.character.Player;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.Item;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.Gold;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

public class ShopInspectTest extends GameTest {
	@Override
	protected String save() {
		return "party.db";
	}

	@Test
	public void inspect() {
		host.press("enter", "enter", "enter", "cancel", "down", "enter", "up", "up", "enter", "enter");
		assertSame(window(com.pelmeren.command.commandbase.COMMAND_KEY.State), focus());
	}
}
