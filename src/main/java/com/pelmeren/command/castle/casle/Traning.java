/*
 * Castle menu entry labelled with the localized "training" text. When chosen, it hides the castle
 * window and shows the training window.
 */
package com.pelmeren.command.castle.casle;

import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;

public class Traning extends CommandBase
{

    public Traning()
    {
    	this.text = Main.getTextByName("training");
		this.id =4;
    }

    public void execute()
    {
    	MainWindow.hideWindow(COMMAND_KEY.CASTLE);
    	MainWindow.showWindow(COMMAND_KEY.TRANING);
    }
}
