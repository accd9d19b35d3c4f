package com.pelmeren.item.itemtype;

import com.pelmeren.fixdata.IObject;

/** アイテムの種類 */
public interface IItemType extends IObject
{
}
