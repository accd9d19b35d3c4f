/*
 * Singleton TitleList whose className points loading at Place, used for AutoQuest's place pick.
 */
package com.pelmeren.test.autoquest;

public class PlaceList extends TitleList
{
	private static TitleList lst = new PlaceList();
	private PlaceList()
	{
		this.className = "com.pelmeren.test.autoquest.Place";
	}
	public static TitleList getInstance()
	{
		return lst;
	}

}
