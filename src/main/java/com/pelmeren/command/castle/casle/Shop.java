/*
 * Castle entry that hides the current window with the no-argument hideWindow and then opens the
 * shop window.
 */
package com.pelmeren.command.castle.casle;

import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;

public class Shop extends CommandBase {
	public Shop() {
		this.text = Main.getTextByName("shop");
		this.id = 1;
	}
	
	public void execute() {
		MainWindow.hideWindow();
		MainWindow.showWindow(COMMAND_KEY.SHOP);
	}

}
