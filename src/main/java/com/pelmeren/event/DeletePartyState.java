/*
 * Event step that clears the whole party state of MParty.getNowParty(), not of the nowParty
 * argument.
 */
package com.pelmeren.event;

import com.pelmeren.party.IParty;
import com.pelmeren.party.MParty;

/**
 * @name
 *         イベント内容のインターフェース
 *
 */
public class DeletePartyState extends EventContentAbs {
    public DeletePartyState(){}
    public DeletePartyState(String[] str) {
        super(str);
    }
    @Override
    public int execute(IParty nowParty) {
        // 実行内容
        MParty.getNowParty().getPartyState().clear();
        return Id + 1;
    }
}
