/*
 * Quest place record loaded through PlaceList; AutoQuest puts its getNameJp value into the title.
 */
package com.pelmeren.test.autoquest;

import com.pelmeren.fixdata.AbsFixData;

public class Place extends AbsFixData
{
	private int Type;
	private String Name;
	private int ID;
}
