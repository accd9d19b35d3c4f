/*
 * Castle menu entry labelled with the localized "temple" text. When chosen, it hides the castle
 * window and shows the temple window.
 */
package com.pelmeren.command.castle.casle;

import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;

public class Temple extends CommandBase
{

    public Temple() {
    	this.text = Main.getTextByName("temple");
		this.id =3;
    }
    
    public void execute()
    {
    	MainWindow.hideWindow(COMMAND_KEY.CASTLE);
    	MainWindow.showWindow(COMMAND_KEY.TEMPLE);
    }

}
