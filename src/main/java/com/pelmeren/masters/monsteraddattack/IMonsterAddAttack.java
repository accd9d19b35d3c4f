/*
 * Declares the monster add-attack contract and the column positions of its fields in a data row.
 */
package com.pelmeren.masters.monsteraddattack;

import com.pelmeren.fixdata.IObject;

public interface IMonsterAddAttack extends IObject
{
	public static final int IDX_ID = 0;	
	public static final int IDX_MONSTER_ID = 1;	
	public static final int IDX_ADDATTACK_ID = 2;	
	public static final int IDX_VALUE = 3;	
	public String getMessage();
	public void setID(int id);
}
