/*
 * Base for effect master rows, whose setData reads only the id and the two name columns.
 */
package com.pelmeren.masters.effect;

import com.pelmeren.fixdata.AbsObject;
import com.pelmeren.fixdata.IFixData;

public abstract class AbsEffect extends AbsObject implements IEffect,IFixData
{
	protected AbsEffect()
	{
		super();
	}

	@Override
	public void setData(String[] data)
	{
		// A missing column or a non-numeric id throws here, and the mark fields are left unset.
		id = Integer.parseInt(data[IDX_ID]);
		nameJp = data[IDX_NAME_JP];
		nameEn = data[IDX_NAME_EN];
	}
}
