/*
 * Menu command that leaves the smithery menu for the composition list by hiding the SMITHERY
 * window and showing the SelectCompose window; its id is 0.
 */
package com.pelmeren.command.castle.smithery;

import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;

public class Compose extends CommandBase{

    public Compose(){
        text = Main.getTextByName("command_compose_item");
        id = 0;
    }

    @Override
    public void execute() {
        //アイテム創造リストの表示
        MainWindow.hideWindow(COMMAND_KEY.SMITHERY);
        MainWindow.showWindow(COMMAND_KEY.SelectCompose);
    }

}
