/*
 * Castle menu entry labelled with the localized "chronicle" text. When chosen, it hides the castle
 * window and shows the chronicle window.
 */
package com.pelmeren.command.castle.casle;

import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;

public class Chronicle extends CommandBase {

	public Chronicle() {
		this.text = Main.getTextByName("chronicle");
		this.id = 20;
	}
	
	@Override
	public void execute() {
		MainWindow.hideWindow(COMMAND_KEY.CASTLE);
        MainWindow.showWindow(COMMAND_KEY.Chronicle);
	}

}
