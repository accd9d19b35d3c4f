/*
 * Event step for a one-time purchase. While switch Da is off, it shows the offer at price Db. On a
 * yes with enough gold, it takes Db gold and turns Da on, so the offer is not shown again.
 */
package com.pelmeren.event;

import com.pelmeren.GameSwitch;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.Gold;
import com.pelmeren.party.IParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.YesNoBox;

/**
 * @name
 *         イベント内容のインターフェース
 *         (巾着用イベント)
 *
 */
public class Bag extends EventContentAbs {
    public Bag(){}
    public Bag(String[] str) {
        super(str);
    }
    @Override
    public int execute(IParty nowParty) {
        // 実行内容
        if(!GameSwitch.isOn(Da)) {
            MessageBox.ShowRes("bag_1");
            MessageBox.ShowRes("bag_2");
            MessageBox.ShowRes("bag_3");
            MessageBox.ShowRes("bag_4");
            MessageBox.Show(Main.getFormattedText("bag_5",Db));
            if (YesNoBox.Show(Main.getTextByName("bag_6"))) {
                // Gold is checked before it is taken. With Db 500 and 400 gold, the player sees
                // no_money and Da stays off, so the offer comes back on the next visit.
                if(Gold.hasGold(Db)) {
                    GameSwitch.on(Da);
                    Gold.addGold(-Db);
                    MessageBox.ShowRes("bag_7");
                    MessageBox.ShowRes("bag_8");
                } else {
                    MessageBox.ShowRes("no_money");
                }
            }
        }
        return Id + 1;
    }
}
