/*
 * Race contract exposing parameters and armor class, plus the positions 0 through 12 of the
 * thirteen columns in a race data row that AbsRace.setData reads.
 */
package com.pelmeren.masters.race;

import com.pelmeren.character.parameter.ParameterList;
import com.pelmeren.fixdata.IObject;

public interface IRace extends IObject
{
	public static final int IDX_ID = 0;
	public static final int IDX_NAME_JP = 1;
	public static final int IDX_NAME_EN = 2;
	public static final int IDX_MARK_JP = 3;
	public static final int IDX_MARK_EN = 4;
	public static final int IDX_STR = 5;
	public static final int IDX_INT = 6;
	public static final int IDX_PIE = 7;
	public static final int IDX_VIT = 8;
	/**
	 * DEX is in the column before AGI.
	 */
	public static final int IDX_DEX = 9;
	public static final int IDX_AGI = 10;
	public static final int IDX_LUK = 11;
	public static final int IDX_AC = 12;
	public ParameterList getParameter();
	public int getAC();
}
