/*
 * Base for the quest fragment lists. Load passes the inherited fileName, the subclass's className
 * and this list to LoadFile, and getRandom picks an entry by seed.
 */
package com.pelmeren.test.autoquest;

import android.content.Context;

import com.pelmeren.data.LoadFile;
import com.pelmeren.fixdata.FixedList;
import com.pelmeren.fixdata.IFixData;
import com.pelmeren.function.Dice;

public abstract class TitleList extends FixedList
{

	public IFixData getRandom(int seed)
	{
		return this.get(Dice.getFixValue(1, this.size(), -1, seed));
	}

	@Override
	public void Load(Context c)
	{
		LoadFile.Load(c, fileName, className, this);
	}

}
