/*
 * Singleton female sex entry with ID 2; both names come from the "ii_woman" text and both marks
 * are "Women".
 */
package com.pelmeren.masters.sex;

import com.pelmeren.mainview.Main;

public class Women extends Sex
{
	private static final Sex sex = new Women();
	public static Sex getInstance(){
		return sex;
	}
	private Women(){
		id = 2;
		nameJp = Main.getTextByName("ii_woman");
		nameEn = Main.getTextByName("ii_woman");
		markJp = "Women";
		markEn = "Women";
	}
}
