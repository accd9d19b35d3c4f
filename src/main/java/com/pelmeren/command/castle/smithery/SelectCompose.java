/*
 * Singleton list window for choosing an item to compose. On show it rebuilds its entries from
 * ComposeMasterList. While visible, each draw also prints the selected recipe's obtained status
 * and its material names beside the list. Enter runs the chosen composition, and cancel swaps back
 * to the smithery menu.
 */
package com.pelmeren.command.castle.smithery;

import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandList;
import com.pelmeren.command.commandbase.ICommand;
import com.pelmeren.compose.ComposeMasterList;
import com.pelmeren.item.AllItem;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.window.MessageBox;

import java.util.ArrayList;

public class SelectCompose extends CommandList {

    /**
     * The only instance, created eagerly; keyEnter reads the list and index through it rather than
     * through this.
     */
    private static SelectCompose _lst = new SelectCompose();
    /**
     * Offset of the material column from the left of the command area, before scaling by the width
     * ratio.
     */
    private static final int LEFT_MATERIAL_POS = 200; // 左からの位置横

    private SelectCompose(){
        this.commandKey = COMMAND_KEY.SelectCompose;
    }

    public static SelectCompose getInstance(){
        return _lst;
    }

    @Override
    public void show() {
        super.show();
        // Clearing before adding makes each show rebuild the list instead of appending another
        // copy of every recipe.
        clear();
        ComposeMasterList c = ComposeMasterList.getInstance();
        add(c.getComposeItemList());
    }

    @Override
    public void draw(){
        super.draw();
        if(isVisible == true){
            drawMaterialList();
        }
    }

    @Override
    public void keyEnter() {
        com.pelmeren.compose.Compose c ;

        try{
            // Any exception from the lookup or the cast, such as an index past the end of the
            // list, is reported as no material and logged; a null entry does nothing.
            c = (com.pelmeren.compose.Compose) _lst._List.get(_lst._ListIndex);
            if(c == null) return;
        }catch(Exception e){
            MessageBox.ShowRes("compose_no_material");
            e.printStackTrace();
            return;
        }

        c.execute();
    }

    /**
     * 素材リストの表示
     */
    private void drawMaterialList(){
        ICommand cmd = getSelected();
        if(cmd == null) return;

        // The recipe is looked up again by the selected command's ID; if no recipe has that ID,
        // nothing extra is drawn.
        com.pelmeren.compose.Compose c = ComposeMasterList.getInstance().findCompose(cmd.getID());
        if(c == null) return;

        ArrayList<String> lst = c.getNeedMaterialNameList();

        // For example, with a width ratio of 1.5 the column starts 300 units right of the command
        // area's left edge.
        int left = _command.left + (int)(LEFT_MATERIAL_POS * raitoWidth);
        int intCount = 1;
        // The status line says whether the item has been obtained at least once, taken from
        // AllItem's get count for the same ID, and sits at three command heights below the frame
        // top.
        if(AllItem.getInstance().get(cmd.getID()).getGetCount() > 0){
            canvas.drawText(Main.getTextByName("compose_comp"),left,frame.top+ _command.bottom * 3, paintDraw);
        }else{
            canvas.drawText(Main.getTextByName("compose_uncomp"),left,frame.top + _command.bottom * 3, paintDraw);
        }
        // intCount becomes 2 here, so the first material is drawn at four command heights, the
        // second at five, and so on, one row below the status line.
        intCount++;
        for(String s : lst){
            canvas.drawText(s, left, frame.top + _command.bottom * (intCount + 2),paintDraw);
            intCount++;
        }
    }

    @Override
    public void keyCancel(){
        // Hiding this window and showing SMITHERY returns to the menu that opened it.
        MainWindow.hideWindow(COMMAND_KEY.SelectCompose);
        MainWindow.showWindow(COMMAND_KEY.SMITHERY);
    }
}
