/*
 * Quest subject record loaded through SubjectList, carrying a BossID field.
 */
package com.pelmeren.test.autoquest;

import com.pelmeren.fixdata.AbsFixData;

public class Subject extends AbsFixData
{
	private int BossID;
}
