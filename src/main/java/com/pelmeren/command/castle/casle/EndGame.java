/*
 * Castle menu entry that asks for confirmation with a yes/no box. The game ends only if the player
 * answers yes.
 */
package com.pelmeren.command.castle.casle;

import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.YesNoBox;

public class EndGame extends CommandBase
{

    public EndGame()
    {
    	this.text = Main.getTextByName("leave_game");
        this.id = 10;
    }

    @Override
    public void execute()
    {
        if(YesNoBox.Show(Main.getTextByName("want_you_leave")))
            Main.End();
    }
}
