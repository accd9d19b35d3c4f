package com.pelmeren.item.itemtype;

import com.pelmeren.fixdata.FixedList;

/** アイテムの種類の一覧 1武器 2盾 3鎧 4小手 5兜 6装飾品 7巻物 8楽器 */
public class ItemTypeList extends FixedList
{
	private static ItemTypeList list = new ItemTypeList();

	private ItemTypeList()
	{
		className = "com.pelmeren.item.itemtype.ItemType";
	}

	public static ItemTypeList getInstance(){ return list; }

	/** 武器の種類 */
	public static ItemType getWeapon()
	{
		return list.get(1);
	}
}
