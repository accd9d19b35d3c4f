/*
 * Renames any registered character except one on expedition, handing the chosen character to
 * Main.changeCharaName and then calling WaitLoop.start.
 */
package com.pelmeren.command.castle.traning;

import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.function.WaitLoop;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectParty;

public class ChangeName extends CommandBase {

    public ChangeName() {
        text = Main.getTextByName("change_name");
        id = 0;
    }

    /**
     * キャラの名前を変更する
     */
    @Override
    public void execute() {
        // The check covers all members, not only standby ones.
        if (AllMember.getInctance().getParty().size() == 0) {
            MessageBox.ShowRes("no_one");
        } else {
            Player p = SelectParty.selectAll();//名前を変えるキャラの選択
            if (p != null) {
                // Position and party number both -2 mark a character on expedition, which cannot
                // be renamed.
                if (p.getPartyPos() == -2 & p.getPartyNo() == -2) {
                    MessageBox.ShowRes("expeditionary_not_change_name");
                } else {
                    Main.changeCharaName(p);
                    WaitLoop.start();
                }
            }
        }
    }

}
