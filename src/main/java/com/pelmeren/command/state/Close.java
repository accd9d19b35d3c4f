/*
 * A back command with id 5 whose execute hides the camp window through MainWindow, returning from
 * the camp menu.
 */
package com.pelmeren.command.state;

import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;

public class Close extends CommandBase {
	public Close() {
		text = Main.getTextByName("back");
		id = 5;
	}

	@Override
	public void execute() {
		MainWindow.hideWindow(COMMAND_KEY.Camp);
	}
}
