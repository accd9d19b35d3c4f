/*
 * Level-4 trap that, if the given character takes traps, breaks a random held item and then reruns
 * setEquipEffect. c must be a Player, since it is cast before any check.
 */
package com.pelmeren.trap;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.mainview.Main;

public class ItemEater extends AbsTrap
{
    public ItemEater()
    {
        super();
        this.trapLV = 4;
    }

    @Override
    public String getJpName()
    {
        return Main.getTextByName("Break_item");
    }

    @Override
    public boolean execute(ICharacter c)
    {
        final Player p = (Player)c;
        if (p.isExeTrap())
        {
            p.getHaveItemList().breakRandom();
            p.setEquipEffect();
        }
        return false;
    }
}
