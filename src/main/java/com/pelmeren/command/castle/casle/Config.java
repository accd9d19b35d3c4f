/*
 * Castle menu entry labelled with the localized "config" text. When chosen, it hides the castle
 * window and opens the configuration window.
 */
package com.pelmeren.command.castle.casle;

import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;

public class Config extends CommandBase
{

    public Config() {
    	this.text = Main.getTextByName("config");
		this.id =9;
    }
    
    public void execute()
    {
    	MainWindow.hideWindow(COMMAND_KEY.CASTLE);
        MainWindow.showWindow(COMMAND_KEY.CONFIG);
    }

}
