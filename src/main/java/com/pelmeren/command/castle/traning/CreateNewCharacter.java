/*
 * Menu command with id 0 that starts character creation through Main.StartCreateChara.
 */
package com.pelmeren.command.castle.traning;

import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.mainview.Main;

public class CreateNewCharacter extends CommandBase {

    public CreateNewCharacter() {
        text = Main.getTextByName("create_character");
        id = 0;
    }

    @Override
    public void execute() {
        Main.StartCreateChara();
    }
}
