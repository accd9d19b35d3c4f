/*
 * Level-0 trap that damages only the given character, with no isExeTrap check. The rolled damage
 * is applied as a negative heal, and HP below 1 marks the character dead. The party is then
 * reordered and checked for a total wipe.
 */
package com.pelmeren.trap;

import com.pelmeren.character.ICharacter;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

public class CrossbowBolt extends AbsTrap
{
    public CrossbowBolt()
    {
        super();
        this.trapLV = 0;
    }

    @Override
    public String getJpName()
    {
        return Main.getTextByName("Crossbow_bolt");
    }

    @Override
    public boolean execute(ICharacter c)
    {
        final int intDamege = Dice.getValue(c.getLV(), 8, 0);
        c.getHP().heal(-intDamege);
        MessageBox.Show(c.getName() + Main.getFormattedText("was_damage_2", intDamege));
        if (c.getHP().getValue() < 1)
        {
            c.setDead();
        }
        MParty.getNowParty().orderSort();
        if (MParty.getNowParty().isAllDead())
        {
            MParty.getNowParty().setAllDead();
        }
        return false;
    }
}
