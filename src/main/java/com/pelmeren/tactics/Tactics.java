/*
 * One monster tactics row read from eight integer columns; TacticsList uses its condition, target
 * and rate to choose a row, and its action ID to find what to do.
 */
package com.pelmeren.tactics;

import com.pelmeren.fixdata.IFixData;

/**
 * 戦術1行 (ID,戦術番号,条件,条件値,行動,対象,値1,確率%)
 */
public class Tactics implements IFixData {
	private int id;
	private int tacticsNo;
	private int conditionID;
	private int conditionValue;
	private int actionID;
	private int targetID;
	/**召喚(63)ではモンスターID*/
	private int value1;
	private int rate;

	@Override
	public void setData(String[] data) {
		// Every column must parse as an int, in the order given in the class comment.
		id = Integer.parseInt(data[0]);
		tacticsNo = Integer.parseInt(data[1]);
		conditionID = Integer.parseInt(data[2]);
		conditionValue = Integer.parseInt(data[3]);
		actionID = Integer.parseInt(data[4]);
		targetID = Integer.parseInt(data[5]);
		value1 = Integer.parseInt(data[6]);
		rate = Integer.parseInt(data[7]);
	}

	@Override
	public int getID() { return id; }
	public int getTacticsNo() { return tacticsNo; }
	public int getConditionID() { return conditionID; }
	public int getConditionValue() { return conditionValue; }
	public int getActionID() { return actionID; }
	public int getTargetID() { return targetID; }
	public int getValue1() { return value1; }
	public int getRate() { return rate; }
}
