/*
 * Pub entry that lets the player pick a party member through PartyWindow and shows that member's
 * status through StateMenu. It then shows the window under the shop key.
 */
package com.pelmeren.command.castle.casle;

import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.command.state.StateMenu;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.window.PartyWindow;

public class Inspect extends CommandBase
{
	 public Inspect()
	    {
	    	this.text = Main.getTextByName("inspect");
	        this.id = 80;
	    }

	    public void execute()
	    {
	    	StateMenu.ShowStateInPub(PartyWindow.selectParty());							
        	MainWindow.showWindow(COMMAND_KEY.SHOP);		
	    }
	}
