/*
 * Castle entry that asks for confirmation, then saves the game data and shows a "saved" message.
 * If the player answers no, nothing is saved.
 */
package com.pelmeren.command.castle.casle;

import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.YesNoBox;

public class Save extends CommandBase
{

    public Save() {
    	this.text = Main.getTextByName("save");
		this.id =7;
    }
    
    public void execute()
    {
        if(YesNoBox.Show(Main.getTextByName("want_you_save")))
        {
            Main.saveData();
            MessageBox.ShowRes("saved");
        }
    }

}
