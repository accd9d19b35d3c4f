/*
 * Level-1 trap that runs the same-named character effect on every party member through ExecuteAll.
 * It then reorders the party and ends it if all members are dead.
 */
package com.pelmeren.trap;

import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;

public class ExplodingBox  extends AbsTrap
{
    public ExplodingBox()
    {
        super();
        this.trapLV = 1;
    }

    @Override
    public String getJpName()
    {
        return Main.getTextByName("Explodine_box");
    }

    @Override
    public boolean execute(ICharacter c)
    {
        // The name is fully qualified because this class has the same simple name.
        MParty.getNowParty().ExecuteAll(new com.pelmeren.character.characterexecute.ExplodingBox());
        MParty.getNowParty().orderSort();
        if (MParty.getNowParty().isAllDead())
        {
            MParty.getNowParty().setAllDead();

        }
        return false;
    }
}
