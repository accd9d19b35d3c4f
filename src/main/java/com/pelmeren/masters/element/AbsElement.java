/*
 * Base for element master rows. Its setData parses the id strictly but reads each text column
 * separately, so short rows still load.
 */
package com.pelmeren.masters.element;

import com.pelmeren.fixdata.AbsObject;
import com.pelmeren.fixdata.IFixData;

public abstract class AbsElement extends AbsObject implements IElement,IFixData
{
	protected AbsElement()
	{
		super();
	}

	@Override
	public void setData(String[] data)
	{
		id = Integer.parseInt(data[IDX_ID]);
		// A row that lacks a name column gets an empty string instead of an exception, while a
		// missing or non-numeric id still throws.
		try
		{
			nameJp = data[IDX_NAME_JP];
		}
		catch (Exception e)
		{
			nameJp = "";
		}
		try
		{
			nameEn = data[IDX_NAME_EN];
		}
		catch (Exception e)
		{
			nameEn = "";
		}

		// The English mark takes the English name column, and the Japanese mark is not set here.
		try
		{
			markEn = data[IDX_NAME_EN];
		}
		catch (Exception e)
		{
			markEn = "";
		}
	}
	
}
