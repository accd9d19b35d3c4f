/*
 * Builds the training menu from eight commands in display order. Cancel runs the same ReturnCastle
 * action as the last entry.
 */
package com.pelmeren.command.castle.traning;

import com.pelmeren.command.castle.pub.ReturnCastle;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandList;

public class TraningMenu extends CommandList {

	public TraningMenu() {
		commandKey = COMMAND_KEY.TRANING;
	}

	public void init() {
		super.init();
		add(new CreateNewCharacter());
		add(new Inspect());
		add(new Delete());
		add(new ChangeClass());
		add(new ChangeName());
		add(new ChangeOrder());
		add(new Reincarnation());
		add(new ReturnCastle());
	}

	@Override
	public void keyCancel() {
		// A new ReturnCastle is created here because the menu keeps no field for its entry.
		new ReturnCastle().execute();
	}
}
