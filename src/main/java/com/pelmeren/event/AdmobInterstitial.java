/*
 * Event step that asks a yes/no question and shows an ad only when the player answers yes, then
 * continues with the next event id either way.
 */
package com.pelmeren.event;

import com.pelmeren.mainview.Main;
import com.pelmeren.party.IParty;
import com.pelmeren.window.YesNoBox;

/**
 * @name
 *         イベント内容のインターフェース
 *
 */
public class AdmobInterstitial extends EventContentAbs {
    public AdmobInterstitial(){}
    public AdmobInterstitial(String[] str) {
        super(str);
    }
    @Override
    public int execute(IParty nowParty) {
        // 実行内容
        String message;
        // A Message of "-" or an empty one falls back to the admob_interstitial text.
        if(Message.equals("-") || Message.equals("")) {
            message = Main.getTextByName("admob_interstitial");
        } else {
            message = Message;
        }
        if(YesNoBox.Show(message)) {
            Main.showAd();
        }
        return Id + 1;
    }
}
