/*
 * Level-2 trap that applies the characterexecute PriestBlaster effect to every party member. It
 * then reorders the party and marks it all dead if no one survives.
 */
package com.pelmeren.trap;

import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;

public class PriestBlaster extends AbsTrap
{
    public PriestBlaster()
    {
        super();
        this.trapLV = 2;
    }

    @Override
    public String getJpName()
    {
        return Main.getTextByName("Priest_blaster");
    }

    @Override
    public boolean execute(ICharacter c)
    {
        MParty.getNowParty().ExecuteAll(new com.pelmeren.character.characterexecute.PriestBlaster());
        MParty.getNowParty().orderSort();
        if (MParty.getNowParty().isAllDead()) {
            MParty.getNowParty().setAllDead();
        }
        return false;
    }
}
