/*
 * Quest title fragment record loaded through ModifyList, carrying Time and Tresure fields.
 */
package com.pelmeren.test.autoquest;

import com.pelmeren.fixdata.AbsFixData;

public class Modify extends AbsFixData
{
	private int Time;
	private int Tresure;
}
