package com.pelmeren.item.eventitem;

/** event_item.dat の1行 所持はセーブから戻す */
public class EventItem extends AbsEventItem
{
	/** 所持していればtrue */
	public boolean Has = false;

	public EventItem()
	{
	}
}
