/*
 * Event step that lists the floors unlocked by switches 30 to 39 and teleports the party to a
 * fixed arrival point on the chosen floor. With no floor unlocked, it only shows the elevator2
 * message.
 */
package com.pelmeren.event;

import com.pelmeren.GameSwitch;
import com.pelmeren.Locate;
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
public class Elevator extends EventContentAbs {
    public Elevator(){}
    public Elevator(String[] str) {
        super(str);
    }
    @Override
    public int execute(IParty nowParty) {
        // 実行内容
        MessageBox.ShowRes("elevator1");
        ArrayList<String> lst = new ArrayList<>();
        // Switch i + 30 unlocks floor i + 1, so switch 32 adds the label for floor 3.
        for(int i = 0; i < 10; i++) {
            if(GameSwitch.isOn(i + 30)) {
                lst.add(Main.getFormattedText("floor",(i+1)));
            }
        }
        if(lst.size() == 0) {
            MessageBox.ShowRes("elevator2");
        } else {
            int index = SelectBox.show(lst);
            // A negative index leaves the party where it is.
            if(-1 < index) {
                Locate newLocate = new Locate();

                // The floor is parsed from characters 2 and 3 of the chosen label, so the floor
                // text must put a number there. It cannot come from index, because locked floors
                // are skipped and the list positions shift.
                int floor = Integer.parseInt(lst.get(index).substring(2, 4));
                // The second Locate argument equals the floor number. A floor outside 1 to 10
                // keeps the default Locate.
                switch(floor-1) {
                    case 0: newLocate = new Locate(1,1,7,0); break;
                    case 1: newLocate = new Locate(1,2,18,11); break;
                    case 2: newLocate = new Locate(1,3,15,0); break;
                    case 3: newLocate = new Locate(1,4,3,19); break;
                    case 4: newLocate = new Locate(1,5,17,17); break;
                    case 5: newLocate = new Locate(1,6,10,1); break;
                    case 6: newLocate = new Locate(1,7,8,3); break;
                    case 7: newLocate = new Locate(1,8,19,19); break;
                    case 8: newLocate = new Locate(1,9,12,14); break;
                    case 9: newLocate = new Locate(1,10,9,19); break;
                }
                nowParty.teleport(newLocate);
            }
        }
        return Id + 1;
    }
}
