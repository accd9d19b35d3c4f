/*
 * Collects the names of every event item the party holds, meaning those with the Has flag set, and
 * shows them in a selection box. The chosen index is not used. When none are held, a message is
 * shown instead.
 */
package com.pelmeren.command.camp;

import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.fixdata.IFixData;
import com.pelmeren.item.eventitem.EventItemList;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;

/**
 * キャンプコマンドメニューのイベントアイテムの実行クラス
 */
public class EventItem extends CommandBase {
	public EventItem(){
		text = Main.getTextByName("valuables");
		id = 2;
	}
	/**
	 *
	 * コマンドの実処理クラス
	 */
	@Override
	public void execute() {
		EventItemList lst = EventItemList.getInstance();
		ArrayList<String> newList = new ArrayList<String>();
		for(IFixData i : lst.values()){
			// The fully qualified name separates the item class from this command class of the
			// same name. Every listed value must be of that type.
			com.pelmeren.item.eventitem.EventItem e = (com.pelmeren.item.eventitem.EventItem)i;
			if(e.Has){
				newList.add(e.getName());
			}
		}
		if(newList.size() > 0){
			SelectBox.show(newList);
		}else{
			MessageBox.ShowRes("not_have_valuables");
		}
	}
}
