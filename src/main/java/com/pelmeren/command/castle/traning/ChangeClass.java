/*
 * Class change for a standby character. It lists the standby members with name, job and level,
 * rejects characters on expedition, and offers the classes JobList allows for that character. It
 * refuses the current class and asks for confirmation before calling changeClass.
 */
package com.pelmeren.command.castle.traning;

import com.pelmeren.character.AllMember;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.function.StringFunc;
import com.pelmeren.mainview.Main;
import com.pelmeren.masters.job.JobList;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;
import com.pelmeren.window.YesNoBox;

import java.util.ArrayList;

public class ChangeClass extends CommandBase {

    public ChangeClass() {
        text = Main.getTextByName("change_class");
        id = 0;
    }

    @Override
    public void execute() {
        // Only standby members are offered; an empty standby list shows the no-one message.
        PlayerParty pt = AllMember.getStanbyParty();
        if (pt.getParty().size() == 0) {
            MessageBox.ShowRes("no_one");
        } else {
            ArrayList<String> newList = new ArrayList<String>();
            Player p;
            for (ICharacter chara : pt.getParty()) {
                p = (Player) chara;
                // Each row is the name padded to width 9 with ideographic spaces, then the job
                // attribute name, a space and the level text.
                newList.add(StringFunc.padSpaceRight(p.getName(), 9, "\u3000") + p.getJobAtriName() + " " + p.GetLVString());
            }
            int intIndex = SelectBox.show(newList);  // メンバの選択
            if (-1 < intIndex) {
                p = (Player) pt.getParty().get(intIndex);  // 該当キャラを取得
                // Both position and party number equal to -2 mark a character on expedition.
                if (p.getPartyPos() == -2 & p.getPartyNo() == -2) {
                    MessageBox.ShowRes("expeditionary_not_change_class");// 遠征中は転職不可
                    return;
                }

                ArrayList<String> newJobList = new ArrayList<String>();

                newJobList = JobList.getChangeClassArray(p); // 現在の業から転職可能なクラスを取得
                // An empty list means the character has no class it may change to.
                if (newJobList.size() == 0) {
                    MessageBox.ShowRes("change_class_not_found");
                    return;
                }
                final int intJobIndex = SelectBox.show(newJobList); // 選択
                // -1 from SelectBox means the choice was cancelled.
                if( -1 != intJobIndex){
                    final String strNewJob = newJobList.get(intJobIndex);
                    // The chosen name is compared with the current job's name; choosing the
                    // current class only shows a message.
                    if (strNewJob.equals(p.getJob().getName())) { // 選択されたJobが現在のJobと同じか
                        MessageBox.ShowRes("change_class_same");
                        return;
                    } else {
                        if (-1 < intJobIndex) {
                            if (YesNoBox.Show(strNewJob + Main.getTextByName("change_class_ok"))) {
                                p.changeClass(newJobList.get(intJobIndex));
                                MessageBox.Show(strNewJob + Main.getTextByName("changed"));
                            }
                        }
                    }
                }
            }
        }

    }

}
