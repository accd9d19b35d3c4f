/*
 * Singleton alignment with id 2 and mark "E", built eagerly when the class loads. Both name fields
 * come from the same string resource.
 */
package com.pelmeren.masters.alignment;

import com.pelmeren.bnw.f.R;
import com.pelmeren.mainview.Main;

public class Evil extends AbsAlignment
{
	private static final AbsAlignment singleton = new Evil();
	public static AbsAlignment getInstance()
	{
		return singleton;
	}
	
	private Evil()
	{
		super();
		nameJp = Main.__(R.string.evil);
		nameEn = Main.__(R.string.evil);
		markJp = "E";
		markEn = "E";
		id = 2;
	}
}
