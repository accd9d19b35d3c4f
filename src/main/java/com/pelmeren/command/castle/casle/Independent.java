/*
 * Castle menu entry labelled "expedition". When chosen, it hides the castle window and shows the
 * window registered under the Independent key, which is ExpeditionaryMenu.
 */
package com.pelmeren.command.castle.casle;

import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;

public class Independent extends CommandBase
{

    public Independent() {
    	this.text = Main.getTextByName("expedition");
		this.id =8;
    }
    
    public void execute()
    {
    	MainWindow.hideWindow(COMMAND_KEY.CASTLE);
        MainWindow.showWindow(COMMAND_KEY.Independent);
    }

}
