/*
 * Singleton TitleList whose className points loading at Modify, which is why AutoQuest casts its
 * entries to Modify.
 */
package com.pelmeren.test.autoquest;

public class ModifyList extends TitleList
{
	private static TitleList lst = new ModifyList();
	private ModifyList()
	{
		this.className = "com.pelmeren.test.autoquest.Modify";
	}
	public static TitleList getInstance()
	{
		return lst;
	}

}
