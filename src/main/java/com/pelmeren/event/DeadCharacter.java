/*
 * Event step that, once for each DataId, copies a character from DeadCharacters into the roster as
 * a dead member placed at the castle. Switch DataId + 20 guards it, so repeated triggers do
 * nothing.
 */
package com.pelmeren.event;

import com.pelmeren.GameSwitch;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.DeadCharacters;
import com.pelmeren.character.Player;
import com.pelmeren.party.IParty;
import com.pelmeren.state.StateMasterList;
import com.pelmeren.window.MessageBox;

/**
 * @name
 *         イベント内容のインターフェース
 *
 */
public class DeadCharacter extends EventContentAbs {

    final int SWICTH_ID = 20;

    @Override
    public int execute(IParty nowParty) {
        // 実行内容
        if(!GameSwitch.isOn(DataId + SWICTH_ID)) {
            MessageBox.ShowRes("temple_messege_board_1");
            // DataId is 1-based here: DataId 3 reads list entry 2 and uses switch 23.
            Player newPlayer = DeadCharacters.getInstance().get(DataId - 1);
            newPlayer.setID(AllMember.GetNewID());
            newPlayer.setCastle();
            newPlayer.setPartyPos(0);
            newPlayer.setPartyNo(-1);
            // Sets experience to the getNextLvExp value for the level below the player's current
            // level.
            newPlayer.setEXP(newPlayer.getNextLvExp(newPlayer.getLV() - 1));
            newPlayer.getStateList().add(StateMasterList.getInstance().getDead());
            AllMember.getInctance().Add(newPlayer);
            // The switch is turned on only after the character has been added to AllMember.
            GameSwitch.on(DataId + SWICTH_ID);
        }
        return Id + 1;
    }
}
