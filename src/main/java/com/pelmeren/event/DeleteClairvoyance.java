/*
 * Event step that clears the clairvoyance flag on the party state taken from MParty.getNowParty()
 * rather than from the nowParty argument.
 */
package com.pelmeren.event;

import com.pelmeren.party.IParty;
import com.pelmeren.party.MParty;

/**
 * @name
 *         イベント内容のインターフェース
 *
 */
public class DeleteClairvoyance extends EventContentAbs {
    public DeleteClairvoyance(){}
    public DeleteClairvoyance(String[] str) {
        super(str);
    }
    @Override
    public int execute(IParty nowParty) {
        // 透視消去
        MParty.getNowParty().getPartyState().setClairvoyance(false);
        return Id + 1;
    }
}
