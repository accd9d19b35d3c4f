/*
 * Event step for a one-time naming quiz. While switch Da is off, it shows the original name of
 * monster Db and asks for typed input. A match with the monster's getUnName text adds item DataId
 * to the shop and turns Da on. A wrong or null answer leaves Da off, so the quiz can be tried
 * again.
 */
package com.pelmeren.event;

import com.pelmeren.GameSwitch;
import com.pelmeren.character.AbsMonster;
import com.pelmeren.character.AllMonster;
import com.pelmeren.function.WaitLoop;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.Item;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.IParty;
import com.pelmeren.window.MessageBox;

/**
 * @name
 *         イベント内容のインターフェース
 *         (ボルタック用イベント)
 *
 */
public class Boltac extends EventContentAbs {
    public Boltac(){}
    public Boltac(String[] str) {
        super(str);
    }
    @Override
    public int execute(IParty nowParty) {
        // 実行内容
        if(!GameSwitch.isOn(Da)) {
            AbsMonster m = AllMonster.getInstance().get(Db);
            MessageBox.Show(Main.getTextByName("boltac_messege_quiz_1"));
            MessageBox.Show(Main.getFormattedText("boltac_messege_quiz_2", m.getOriginalName()));
            // 入力
            Main.showInputText(Main.getTextByName("input_text"));
            // Runs between opening the input box and reading getInputText, so the answer is read
            // only after the input step.
            WaitLoop.start();
            String answer = Main.getInputText();
            String name = m.getUnName();
            // A null answer gets the same failure text as a wrong one. String.equals makes the
            // match exact, including letter case.
            if(answer == null) {
                MessageBox.Show(Main.getTextByName("boltac_messege_quiz_3"));
            } else if(answer.equals(name)) {
                Item i = AllItem.getInstance().get(DataId);
                MessageBox.Show(Main.getFormattedText("boltac_messege_quiz_4",i.getName()));
                AllItem.getInstance().addShopItem(DataId);
                GameSwitch.on(Da);
            } else {
                MessageBox.Show(Main.getTextByName("boltac_messege_quiz_3"));
            }
        }
        return Id + 1;
    }
}
