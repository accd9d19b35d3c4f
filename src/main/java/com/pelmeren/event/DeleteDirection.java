/*
 * Event step that clears the direction flag on the state of MParty.getNowParty(), not of the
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
public class DeleteDirection extends EventContentAbs {
    public DeleteDirection(){}
    public DeleteDirection(String[] str) {
        super(str);
    }
    @Override
    public int execute(IParty nowParty) {
        // 向き消去
        MParty.getNowParty().getPartyState().setDirection(false);
        return Id + 1;
    }
}
