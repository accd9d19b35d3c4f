/*
 * Singleton male sex entry with ID 1; both names come from the "ii_man" text and both marks are
 * "Men".
 */
package com.pelmeren.masters.sex;

import com.pelmeren.mainview.Main;

public class Men extends Sex
{
	private static final Sex sex = new Men();
	public static Sex getInstance(){
		return sex;
	}
	private Men(){
		id = 1;
		nameJp = Main.getTextByName("ii_man");
		nameEn = Main.getTextByName("ii_man");
		markJp = "Men";
		markEn = "Men";
	}
}
