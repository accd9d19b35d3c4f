/*
 * Temple menu with cure, recover the dead and return to castle; cancel goes straight back to the
 * castle.
 */
package com.pelmeren.command.castle.temple;

import com.pelmeren.command.castle.pub.ReturnCastle;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandList;

public class TempleMenu extends CommandList{

    public TempleMenu(){
        commandKey = COMMAND_KEY.TEMPLE;
    }

    @Override
    public void init(){
        super.init();
        add(new Cure()); // 蘇生
        add(new WithdrawDeadParty()); // 死者回収
        add(new ReturnCastle()); // 帰還
    }

    @Override
    public void keyCancel(){
        // Cancel runs a new ReturnCastle directly instead of the listed entry.
        new ReturnCastle().execute();
    }

}
