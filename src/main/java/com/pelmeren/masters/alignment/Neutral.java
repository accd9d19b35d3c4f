/*
 * Singleton alignment with id 3 and mark "N", built eagerly when the class loads. Both of its name
 * fields come from the same string resource.
 */
package com.pelmeren.masters.alignment;

import com.pelmeren.bnw.f.R;
import com.pelmeren.mainview.Main;

public class Neutral extends AbsAlignment
{
	private static final AbsAlignment singleton = new Neutral();
	public static AbsAlignment getInstance()
	{
		return singleton;
	}
	
	private Neutral()
	{
		super();
		nameJp = Main.__(R.string.neutral);
		nameEn = Main.__(R.string.neutral);
		markJp = "N";
		markEn = "N";
		id = 3;
	}
}
