/*
 * Smithery menu offering compose, view stock and return to castle. Cancel also hides the
 * SelectCompose window before it returns to the castle.
 */
package com.pelmeren.command.castle.smithery;

import com.pelmeren.command.castle.pub.ReturnCastle;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandList;
import com.pelmeren.mainview.MainWindow;

public class SmitheryMenu extends  CommandList {

    public SmitheryMenu(){
        commandKey = COMMAND_KEY.SMITHERY;
    }

    @Override
    public void init(){
        add(new Compose());
        add(new ViewStock());
        add(new ReturnCastle());
    }

    @Override
    public void keyCancel() {
        // Hides the composition list as well, so it does not stay open after leaving the smithery.
        MainWindow.hideWindow(COMMAND_KEY.SelectCompose);
        new ReturnCastle().execute();
    }
}
