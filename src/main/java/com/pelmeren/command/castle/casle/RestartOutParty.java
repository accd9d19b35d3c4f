/*
 * Castle entry that resumes a party already left in the maze. The player picks one member who is
 * in the maze, and every character sharing that member's party number becomes the current party.
 * That party then continues from the chosen member's location.
 */
package com.pelmeren.command.castle.casle;

import com.pelmeren.Locate;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectParty;

public class RestartOutParty extends CommandBase
{

    public RestartOutParty()
    {
    	this.text = Main.getTextByName("restart");
        this.id = 1;
    }

    public void execute()
    {
        PlayerParty mazeParty = AllMember.getInMazeParty();
        // When nobody is in the maze, only a message is shown.
        if(mazeParty.getParty().size() == 0)
        {
        	MessageBox.ShowRes("maze_not_nobody");
        } else
        {
            Player p = SelectParty.selectInMaze();
            // A null selection means the player backed out, and nothing happens.
            if(p != null)
                if(!AllMember.isPartyAllDead(p.getPartyNo()))
                {
                    PlayerParty newParty = MParty.getNowParty();
                    // The current party's members go to the pub before the maze group is gathered,
                    // so no one from the old party remains.
                    newParty.goPubAllMember();
                    newParty.setPartyNo(p.getPartyNo());
                    for(ICharacter c : AllMember.getInctance().getParty()) {
                		if(p.getPartyNo() == c.getPartyNo()) newParty.addParty(c);
                    }
                    // The location comes from the selected member, so it relies on that member's
                    // locate having been kept up to date.
                    Locate l = p.getLocate();
                    newParty.setLocate(l);
                    newParty.orderSort();                   
                    MainWindow.hideWindow(COMMAND_KEY.CASTLE);     
                    MainView.setMaze();
                } else
                {
                	MessageBox.ShowRes("wiped_out");
                }
        }
    }

}
