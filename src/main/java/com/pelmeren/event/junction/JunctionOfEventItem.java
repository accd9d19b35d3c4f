/*
 * Branches on whether the shared event item list reports item DataId as held: TrueID if it does,
 * otherwise FalseID. The party argument is not consulted.
 */
package com.pelmeren.event.junction;

import com.pelmeren.event.EventContentAbs;
import com.pelmeren.item.eventitem.EventItemList;
import com.pelmeren.party.IParty;

/**
 * イベントアイテムの分岐を実装するクラス
 */
public class JunctionOfEventItem extends EventContentAbs {

	public JunctionOfEventItem() {
	}
	public JunctionOfEventItem(String[] e){
		super(e);
	}
	@Override
	public int execute(IParty nowParty) {
		if (EventItemList.getInstance().hasEventItem(DataId)){
			return TrueID;
		} else {
			return FalseID;
		}
	}
}
