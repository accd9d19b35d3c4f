/*
 * Castle menu entry labelled with the localized "smithery" text. When chosen, it hides the castle
 * window and shows the smithery window.
 */
package com.pelmeren.command.castle.casle;

import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;

public class Smithery extends CommandBase
{

    public Smithery()
    {
    	this.text = Main.getTextByName("smithery");
        this.id = 0;
    }

    public void execute()
    {
    	MainWindow.hideWindow(COMMAND_KEY.CASTLE);
        MainWindow.showWindow(COMMAND_KEY.SMITHERY);
    }

}
