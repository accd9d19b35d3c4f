/*
 * Item type row whose data and methods all come from AbsItemType.
 */
package com.pelmeren.item.itemtype;

/** item_type.dat の1行 */
public class ItemType extends AbsItemType
{
	public ItemType()
	{
	}
}
