/*
 * Step that grants the event item named by DataId once: an item already held or not found is left
 * alone, and the chain always continues with Id + 1.
 */
package com.pelmeren.event;

import com.pelmeren.item.eventitem.EventItem;
import com.pelmeren.item.eventitem.EventItemList;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.IParty;
import com.pelmeren.window.MessageBox;

/**
 * イベントアイテム(DataId)を手に入れる
 */
public class GetEventItem extends EventContentAbs {
	public GetEventItem(){}
	public GetEventItem(String[] str) {
		super(str);
	}
	@Override
	public int execute(IParty nowParty) {
		EventItem e = EventItemList.getInstance().get(DataId);
		if (e != null && !e.Has) {
			e.Has = true;
			MessageBox.Show(Main.getFormattedText("get_event_item", e.getName()));
		}
		return Id + 1;
	}
}
