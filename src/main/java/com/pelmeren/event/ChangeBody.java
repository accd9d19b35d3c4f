/*
 * Event step that offers a menu of body changes and runs the chosen handler's changeBody with a
 * fixed amount for that choice. It then continues with the next event id, whatever was chosen.
 */
package com.pelmeren.event;

import com.pelmeren.event.changebody.ChangeAtri;
import com.pelmeren.event.changebody.ChangePotential;
import com.pelmeren.event.changebody.ChangeRace;
import com.pelmeren.event.changebody.ChangeSex;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.IParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;

/**
 * @name
 *         イベント内容のインターフェース
 *
 */
public class ChangeBody extends EventContentAbs {
    public ChangeBody(){}
    public ChangeBody(String[] str) {
        super(str);
    }
    @Override
    public int execute(IParty nowParty) {

        // 実行内容
        MessageBox.ShowRes("change_body_message_1");
        ArrayList<String> lst = new ArrayList<>();
        lst.add(Main.getTextByName("change_body_menu_1"));
        lst.add(Main.getTextByName("change_body_menu_2"));
        lst.add(Main.getTextByName("change_body_menu_3"));
        lst.add(Main.getTextByName("change_body_menu_5"));
        lst.add(Main.getTextByName("change_body_menu_4"));
        // The menu order matters. Index 3 is change_body_menu_5 and runs ChangePotential. Index 4,
        // change_body_menu_4, and any other index fall to the default message.
        int index = SelectBox.show(lst);
        switch (index) {
            case 0:
                // Each case builds a fresh handler. Case 0 passes 200000, case 1 500000, case 2
                // 800000 and case 3 1000000.
                new ChangeAtri().changeBody(200000);
                break;
            case 1:
                new ChangeSex().changeBody(500000);
                break;
            case 2:
                new ChangeRace().changeBody(800000);
                break;
            case 3:
                new ChangePotential().changeBody(1000000);
                break;
            default:
                MessageBox.ShowRes("change_body_message_2");
                break;
        }

        return Id + 1;
    }
}
