/*
 * Pub menu that lists the five pub commands; cancel behaves like choosing back and returns to the
 * castle.
 */
package com.pelmeren.command.castle.pub;

import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandList;

/**
 * 酒場でのメニュー
 */
public class PupMenu extends CommandList {
	public PupMenu() {
		commandKey = COMMAND_KEY.PUP;
	}

	@Override
	public void init() {
		super.init();
		// Commands are added in init, and the list shows them in this order.
		add(new AddParty());
		add(new RemoveParty());
		add(new Inspect());
		add(new Lunch());
		add(new ReturnCastle());
	}

	@Override
	public void keyCancel() {
		new ReturnCastle().execute();
	}
}
