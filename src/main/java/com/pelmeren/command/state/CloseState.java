/*
 * A back command with id 9 that closes the state menu by calling StateMenu.close.
 */
package com.pelmeren.command.state;

import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.mainview.Main;

public class CloseState extends CommandBase {
	public CloseState() {
		text = Main.getTextByName("back");
		id = 9;

	}

	@Override
	public void execute() {
		StateMenu.close();
	}
}
