/*
 * Back command used by the pub and shop menus; it hides the current window and shows the castle
 * menu. Its back text is what list windows compare against to spot a back entry.
 */
package com.pelmeren.command.castle.pub;

import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;

/**
 * 酒場：戻る
 */
public class ReturnCastle extends CommandBase {

	public ReturnCastle() {
		text = Main.getTextByName("back");
		id = 81;
	}

	@Override
	public void execute() {
		MainWindow.hideWindow();
		MainWindow.showWindow(COMMAND_KEY.CASTLE);
	}

}
