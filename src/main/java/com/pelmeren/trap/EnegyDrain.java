/*
 * Level-4 trap that drains one level from a random living party member, cast to Player. The drain
 * happens only if the member takes traps, is above level 1, and voids neither the DRAIN element
 * nor bad states.
 */
package com.pelmeren.trap;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.mainview.Main;
import com.pelmeren.masters.element.Element;
import com.pelmeren.masters.element.ElementmasterList;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

public class EnegyDrain extends AbsTrap
{
    public EnegyDrain()
    {
        super();
        this.trapLV = 4;
    }

    @Override
    public String getJpName()
    {
        return Main.getTextByName("Enagy_drain");
    }
    @Override
    public boolean execute(ICharacter c)
    {
        final Player p = (Player)MParty.getNowParty().getRandomLivePlayer();
        if (p.isExeTrap())
        {
            // This check keeps a level-1 character from being drained: LV 2 drops to 1, but LV 1
            // is left alone.
            if (1 < p.getLV())
            {
                // The target must not void the element at index 16 or bad states.
                if (!p.getResist().isVoid((Element) ElementmasterList.getInstance().get(ElementmasterList.DRAIN)))
                {
                    if (!p.isBadStateVoid())
                    {
                        MessageBox.Show(p.getName() + Main.getFormattedText("lv_drain", 1));
                        p.DrinLV(1);
                    }
                }
            }
        }
        return false;
    }
}
