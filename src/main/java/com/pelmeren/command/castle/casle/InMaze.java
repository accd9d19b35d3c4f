/*
 * Castle entry that sends the current party into the maze. It refuses with a message if no party
 * is formed or the party is all dead.
 */
package com.pelmeren.command.castle.casle;

import com.pelmeren.character.AllMember;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;

public class InMaze extends CommandBase
{

    public InMaze() {
    	this.text = Main.getTextByName("maze");
		this.id = 6;
    }
    
    @Override
    public void execute()
    {
        if (MParty.Extinct()) {
        	MessageBox.ShowRes("formed_party");
        } else if(MParty.getNowParty().isAllDead()){
        	MessageBox.ShowRes("not_maze");
        } else {
        	MainWindow.hideWindow(COMMAND_KEY.CASTLE);
	        // The party gets a fresh party number and is moved to the start position. It is then
	        // set as the current party before the maze view opens.
	        int intNewNo = AllMember.getNewPartyNo();
	        PlayerParty newParty = MParty.getNowParty();
	        newParty.setPartyNo(intNewNo);
	        newParty.getLocate().SetStartPosition();
	        MParty.SetParty(newParty);	
	        MessageBox.ShowRes("entering");            
	        MainView.setMaze();
        }
    }

}
