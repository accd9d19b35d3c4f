/*
 * Swaps the registration order of two characters chosen in turn by exchanging their IDs and
 * re-sorting all members by ID. The SelectParty prompt changes for each pick and is reset to empty
 * on every exit.
 */
package com.pelmeren.command.castle.traning;

import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectParty;

/**
 * 並び順変更(登録順の変更)
 */
public class ChangeOrder extends CommandBase {

    public ChangeOrder() {
        text = Main.getTextByName("swap_order");
        id = 0;
    }

    @Override
    public void execute() {
        // The prompt is set on SelectParty before each selection.
        SelectParty.getInstance().setText(Main.getTextByName("who"));
        Player psrc = SelectParty.selectAll();
        if (psrc != null) {
            SelectParty.getInstance().setText(Main.getTextByName("who_with"));
            Player pdst = SelectParty.selectAll();
            if (pdst != null) {
                // Exchanging IDs swaps the two characters' places after the sort; picking the same
                // character twice leaves the order unchanged but still shows the swapped message.
                int intSrc = psrc.getID();
                psrc.setID(pdst.getID());
                pdst.setID(intSrc);
                // Without the re-sort the swapped IDs would not change the displayed order.
                AllMember.getInctance().orderSortID();  // ID順に並べなおす
                MessageBox.ShowRes("swaped");
                // The main window is redrawn at once to show the new order.
                MainWindow.getInstance().draw();
            }
        }
        // Reached on cancel as well, so the prompt does not carry over to later uses of
        // SelectParty.
        SelectParty.getInstance().setText("");
    }
}
