/*
 * Singleton TitleList whose className points loading at Subject, used for AutoQuest's subject
 * pick.
 */
package com.pelmeren.test.autoquest;

public class SubjectList extends TitleList
{
	private static TitleList lst = new SubjectList();
	private SubjectList()
	{
		this.className = "com.pelmeren.test.autoquest.Subject";
	}
	public static TitleList getInstance()
	{
		return lst;
	}

}
