/*
 * Holds the add-attack master rows, with one shared instance created when the class loads.
 */
package com.pelmeren.masters.addattack;

import com.pelmeren.fixdata.FixedList;

public class AddAttackMasterList extends FixedList
{
	private static AddAttackMasterList singleton;
	
	public static AddAttackMasterList getInstance()
	{
		return singleton;
	}
	
	static
	{
		singleton = new AddAttackMasterList();
	}
	
	public AddAttackMasterList()
	{
		super();
		// The fully qualified name of AddAttack, so moving or renaming that class means updating
		// this string.
		className = "com.pelmeren.masters.addattack.AddAttack";
	}
}
