package com.pelmeren.item.eventitem;

import com.pelmeren.fixdata.IObject;

/** イベントアイテム(貴重品) */
public interface IEventItem extends IObject
{
}
