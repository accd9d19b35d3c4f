/*
 * Level-4 trap that closes the Treasure window before starting a monster encounter through
 * MainView with the fixed argument 370.
 */
package com.pelmeren.trap;

import com.pelmeren.character.ICharacter;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;

public class Mimic extends AbsTrap
{
    public Mimic()
    {
        super();
        this.trapLV = 4;
    }

    @Override
    public String getJpName()
    {
        return Main.getTextByName("mimic");
    }

    @Override
    public boolean execute(ICharacter c)
    {
        MainWindow.hideWindow(COMMAND_KEY.Treasure);
        MainView.EncountMonster(370);

        return false;
    }

}
