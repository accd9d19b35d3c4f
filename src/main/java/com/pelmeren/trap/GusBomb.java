/*
 * Level-1 trap that applies the characterexecute GusBomb effect to the whole party through
 * ExecuteAll. The fully qualified name avoids a clash with this class.
 */
package com.pelmeren.trap;

import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;

public class GusBomb extends AbsTrap
{
    public GusBomb()
    {
        super();
        this.trapLV = 1;
    }

    @Override
    public boolean execute(ICharacter c)
    {
        MParty.getNowParty().ExecuteAll(new com.pelmeren.character.characterexecute.GusBomb());
        return false;
    }

    @Override
    public String getJpName()
    {
        return Main.getTextByName("Gas_bomb");
    }
}
