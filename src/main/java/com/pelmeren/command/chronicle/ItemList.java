/*
 * Builds the item collection list, with one text row for each item whose ID is positive. Acquired
 * items show their name and get count, and the others show question marks. The number of acquired
 * items is stored as the ITEM_LIST_COUNT chronicle. A "count/total percent" header is then set on
 * the shared SelectBox before it is shown.
 */
package com.pelmeren.command.chronicle;

import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.function.StringFunc;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.Item;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;
import java.util.Locale;

public class ItemList extends CommandBase{

	public ItemList(){
		text = Main.getTextByName("item_list");
		id = 1;
	}

	@Override
	public void execute() {
		ArrayList<String> newList = new ArrayList<String>();
		int count = 0;
		AllItem items = AllItem.getInstance();
		for (Item c : items) {
			if (c.getID() > 0) {
				// Each row begins with the ID passed through padSpaceLeft with width 3 and "0",
				// followed by a full-width space.
				String no = StringFunc.padSpaceLeft(String.valueOf(c.getID()), 3, "0") + "　";
				if(c.getGetCount()>0){
					Item m = items.get(c.getID());
					if(c.getGetCount()==0){
						newList.add(no + "？？？？？？？？");
					}
					else{
						// In the Japanese locale the name is padded to 11 with a full-width space,
						// and otherwise to 22 with an ASCII space.
						if(Locale.JAPAN.equals(Locale.getDefault())){
							newList.add(no + StringFunc.padSpaceRight(m.getName(), 11, "　") + c.getGetCount());
						}
						else{
							newList.add(no + StringFunc.padSpaceRight(m.getName(), 22, " ") + c.getGetCount());
						}
						count++;
					}
				}
				else{
					newList.add(no + "？？？？？？？？");
				}
			}
		}

		// 年代記(アイテム)に登録する。
		Chronicles.setCount(ChronicleEnum.ITEM_LIST_COUNT, count);

		// The denominator is size minus one. For example, 30 of 121 entries gives 30/120 = 25.00
		// as the text "30/120 25.00".
		float f = (float) count / (items.size() - 1) * 100f;
		String s = count + "/" + (items.size() - 1) + " " + String.format("%.2f", f);

		SelectBox.getInstance().setText(s);
		SelectBox.show(newList);
	}



}
