/*
 * Event step for a one-time boss. The first run turns switch Da on, clears isRunaway and sets
 * encountMonsterID to DataId. Every later run sets encountMonsterID to 0 instead.
 */
package com.pelmeren.event;

import com.pelmeren.GameSwitch;
import com.pelmeren.party.IParty;
import com.pelmeren.window.MessageBox;

/**
 * @name
 *         イベント内容のインターフェース
 *
 */
public class Boss7 extends EventContentAbs {
    @Override
    public int execute(IParty nowParty) {
        // 実行内容
        MessageBox.ShowRes("boss_messege_1");
        if (GameSwitch.isOn(Da)) {
            encountMonsterID = 0;
        } else {
            GameSwitch.on(Da);
            MessageBox.ShowRes("boss_messege_2");
            isRunaway = false;
            encountMonsterID = DataId;
        }
        return Id + 1;
    }
}
