/*
 * Castle menu entry labelled with the localized "inn" text. When chosen, it hides the castle
 * window and shows the inn window.
 */
package com.pelmeren.command.castle.casle;

import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;

public class Inn extends CommandBase
{

    public Inn() {
    	this.text = Main.getTextByName("inn");
		this.id =2;
    }
    
    public void execute()
    {
    	MainWindow.hideWindow(COMMAND_KEY.CASTLE);
    	MainWindow.showWindow(COMMAND_KEY.INN);
    }

}
