/*
 * Level-2 trap that ignores its argument and walks the whole current party, casting each member to
 * Player. Each member for whom isExeTrap holds gets a message and then addAge.
 */
package com.pelmeren.trap;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

public class AgingMist extends AbsTrap
{
    public AgingMist()
    {
        super(); this.trapLV = 2;
    }

    @Override
    public String getJpName()
    {
        return Main.getTextByName("aging_mist");
    }

    @Override
    public boolean execute(ICharacter c)
    {
        for(ICharacter p : MParty.getNowParty().getParty())
        {
            final Player pp = (Player)p;

            if (pp.isExeTrap()) {
                MessageBox.Show(pp.getName() + Main.getTextByName("aging_mist_message"));
                pp.addAge();
            }
        }
        return false;
    }
}
