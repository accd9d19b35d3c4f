/*
 * Event step that clears the levitate flag on the state of MParty.getNowParty(), not of the
 * nowParty argument.
 */
package com.pelmeren.event;

import com.pelmeren.party.IParty;
import com.pelmeren.party.MParty;

/**
 * @name
 *         イベント内容のインターフェース
 *
 */
public class DeleteLevitate extends EventContentAbs {
    public DeleteLevitate(){}
    public DeleteLevitate(String[] str) {
        super(str);
    }
    @Override
    public int execute(IParty nowParty) {
        // 浮遊消去
        MParty.getNowParty().getPartyState().setLevitate(false);
        return Id + 1;
    }
}
