/*
 * Finds the augment rows given to an item by scanning every loaded row and keeping those whose
 * target ID matches, in row order.
 */
package com.pelmeren.item;

import com.pelmeren.augment.IAugment;
import com.pelmeren.fixdata.FixedList;
import com.pelmeren.fixdata.IFixData;

import java.util.ArrayList;

/** アイテムに与えられた効果の一覧 */
public class ItemAugmentList extends FixedList
{
	private static ItemAugmentList list = new ItemAugmentList();

	private ItemAugmentList()
	{
		className = "com.pelmeren.augment.Augment";
	}

	public static ItemAugmentList getInstance(){ return list; }

	/**
	 * アイテムに対して与えられた効果の一覧を渡す
	 * @param targetId アイテムのID
	 */
	public ArrayList<IAugment> getAugmentList(int targetId)
	{
		// A new list is returned on each call, empty when no row targets the item.
		ArrayList<IAugment> result = new ArrayList<IAugment>();
		for (IFixData i : values()) {
			IAugment e = (IAugment) i;
			if (e.getTargetId() == targetId)
				result.add(e);
		}
		return result;
	}
}
