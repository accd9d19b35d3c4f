/*
 * Singleton alignment with id 1 and mark "G", built eagerly when the class loads. Both name fields
 * come from the same string resource.
 */
package com.pelmeren.masters.alignment;

import com.pelmeren.bnw.f.R;
import com.pelmeren.mainview.Main;

public class Good extends AbsAlignment
{
	private static final AbsAlignment singleton = new Good();
	public static AbsAlignment getInstance()
	{
		return singleton;
	}

	private Good()
	{
		super();
		nameJp = Main.__(R.string.good);
		nameEn = Main.__(R.string.good);
		markJp = "G";
		markEn = "G";
		id = 1;
	}
}
