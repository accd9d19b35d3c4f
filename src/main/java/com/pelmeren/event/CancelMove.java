/*
 * Event step that sets the inherited cancelMove flag and then continues with the next event id.
 */
package com.pelmeren.event;

import com.pelmeren.party.IParty;

/**
 * @name
 *         イベント内容のインターフェース
 *         (移動キャンセル)
 *
 */
public class CancelMove extends EventContentAbs {
    public CancelMove(){}
    public CancelMove(String[] str) {
        super(str);
    }
    @Override
    public int execute(IParty nowParty) {
        // 実行内容
        cancelMove = true;
        return Id + 1;
    }
}
