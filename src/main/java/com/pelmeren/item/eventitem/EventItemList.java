/*
 * Keeps the event-item master rows with their held flags, and writes and restores those flags as
 * comma-separated ID text.
 */
package com.pelmeren.item.eventitem;

import com.pelmeren.fixdata.FixedList;
import com.pelmeren.fixdata.IFixData;

/** イベントアイテムの一覧 */
public class EventItemList extends FixedList
{
	private static EventItemList list = new EventItemList();

	private EventItemList()
	{
		className = "com.pelmeren.item.eventitem.EventItem";
	}

	public static EventItemList getInstance(){ return list; }

	/** 指定のイベントアイテムを所持しているか */
	public boolean hasEventItem(int id)
	{
		// Unknown IDs count as not held.
		EventItem e = get(id);
		return e != null && e.Has;
	}

	/** 指定のイベントアイテムを手放す */
	public void removeEventItem(int id)
	{
		EventItem e = get(id);
		if (e != null)
			e.Has = false;
	}

	/** すべて手放す */
	public void removeAll()
	{
		for (IFixData i : values())
			((EventItem) i).Has = false;
	}

	/** 所持しているIDを "3,18," の形で返す */
	public String getSaveString()
	{
		StringBuilder s = new StringBuilder();
		// Only held items are written, each followed by a comma, in values() order.
		for (IFixData i : values())
			if (((EventItem) i).Has)
				s.append(i.getID()).append(",");
		return s.toString();
	}

	/** getSaveStringの形から所持を戻す */
	public void setHaveDate(String s)
	{
		// Flags are cleared first, so IDs absent from s end up not held, and a null s leaves
		// nothing held.
		removeAll();
		if (s == null)
			return;
		// Empty pieces, as from ",3" or ",,", are skipped and unknown IDs are ignored; a
		// non-numeric piece throws after the flags were already cleared.
		for (String d : s.split("\\Q,\\E"))
			if (d.length() > 0) {
				EventItem e = get(Integer.parseInt(d));
				if (e != null)
					e.Has = true;
			}
	}
}
