/*
 * Event step that sets encountMonsterID to DataId, clears isRunaway and continues with the next
 * event id.
 */
package com.pelmeren.event;

import com.pelmeren.party.IParty;

/**
 * @name
 *         イベント内容のインターフェース
 *
 */
public class EncountMonster extends EventContentAbs {
    public EncountMonster(){}
    public EncountMonster(String[] str) {
        super(str);
    }
    @Override
    public int execute(IParty nowParty) {
        // 実行内容
        encountMonsterID = DataId;
        isRunaway = false;
        return Id + 1;
    }
}
