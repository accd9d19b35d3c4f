/*
 * Level-4 trap that ignores its argument and strikes a random living party member. It kills that
 * member only when the member takes traps and voids neither the DEAD element nor bad states.
 */
package com.pelmeren.trap;

import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;
import com.pelmeren.masters.element.Element;
import com.pelmeren.masters.element.ElementmasterList;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

public class DeathWord extends AbsTrap
{
    public DeathWord()
    {
        super();
        this.trapLV = 4;
    }

    @Override
    public String getJpName()
    {
        return Main.getTextByName("Death_word");
    }

    @Override
    public boolean execute(ICharacter c)
    {

        // The target comes from the party rather than from c, so c has no influence on the
        // outcome.
        final ICharacter p = MParty.getNowParty().getRandomLivePlayer();
        // Death needs the target to take traps and not void the element at index 17 or bad
        // states.
        if (p.isExeTrap())
        {
            if (!p.getResist().isVoid((Element)ElementmasterList.getInstance().get(ElementmasterList.DEAD))) {
                if (!p.isBadStateVoid()) {
                    MessageBox.Show(p.getName() + Main.getTextByName("was_daid"));
                    p.setDead();
                }
            }
        }
        // The reorder and all-dead check run even when the target survived.
        MParty.getNowParty().orderSort();
        if (MParty.getNowParty().isAllDead()) {
            MParty.getNowParty().setAllDead();
        }
        return false;
    }
}
