/*
 * Builds the inn menu from the base list, the all-stables entry, the room types and a
 * return-to-castle entry. Cancel is handled the same way as choosing return to castle.
 */
package com.pelmeren.command.castle.inn;

import com.pelmeren.command.castle.pub.ReturnCastle;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandList;

public class InnMenu extends CommandList{

	@Override
	public void init() {
		super.init();
		add(new StableAll());
		add(new Stable());
		add(new Cots());
		add(new Economy());
		add(new SuiteRoom());
		add(new RoyalRoom());
		add(new ReturnCastle());
	}

	public InnMenu() {
		commandKey = COMMAND_KEY.INN;
	}

	@Override
	public void keyCancel() {
		// Cancel runs the same command as the menu's last entry.
		new ReturnCastle().execute();
	}

}
