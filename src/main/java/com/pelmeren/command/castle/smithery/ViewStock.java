/*
 * Shows the material stock as one text row per material in the master list, in the master list's
 * order. A material with no stock entry shows a placeholder text; a stocked one shows its padded
 * name followed by " x " and its count. The rows are shown in a SelectBox, or a no-stock message
 * when there are none.
 */
package com.pelmeren.command.castle.smithery;

import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.fixdata.IFixData;
import com.pelmeren.function.StringFunc;
import com.pelmeren.mainview.Main;
import com.pelmeren.material.Material;
import com.pelmeren.material.MaterialMasterList;
import com.pelmeren.material.MaterialStock;
import com.pelmeren.material.MaterialStockList;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 素材の在庫確認
 */
public class ViewStock extends CommandBase{

    public ViewStock(){
        text = Main.getTextByName("command_show_stock_item");
        id = 2;
    }

    @Override
    public void execute() {
        ArrayList<String> newList = new ArrayList<String>();
        // Each master entry is cast to Material, so the master list must hold only Material
        // values.
        for (IFixData fixData : MaterialMasterList.getInstance().values()) {
            Material material = (Material) fixData;
            MaterialStock materialStock = MaterialStockList.getInstance().getMaterial(material.getID());
            // A missing stock entry still adds a row, so every material in the master list takes a
            // place in the list.
            if(materialStock == null) {
                newList.add(Main.getTextByName("question_mark_8"));
            }else{
                // Under the Japanese default locale the name is padded to width 9 with ideographic
                // spaces; otherwise to width 26 with ASCII spaces, so the count column lines up in
                // either script.
                if (Locale.JAPAN.equals(Locale.getDefault())) {
                    newList.add(StringFunc.padSpaceRight(materialStock.getCommandText(), 9, "\u3000") + " x " + materialStock.getCount());
                }else{
                    newList.add(StringFunc.padSpaceRight(materialStock.getCommandText(),26," ") + " x " + materialStock.getCount());
                }
            }
        }
        // Since every material adds a row, the list is empty only when the master list is empty.
        if (newList.size() > 0) {
            SelectBox.show(newList);
        } else {
            MessageBox.ShowRes("material_no_stock");
        }

    }
}
