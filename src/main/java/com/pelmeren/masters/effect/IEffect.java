/*
 * Declares the column positions of effect master rows.
 */
package com.pelmeren.masters.effect;

import com.pelmeren.fixdata.IObject;

public interface IEffect extends IObject
{
	int IDX_ID = 0;
	int IDX_NAME_JP = 1;
	int IDX_NAME_EN = 2;
}
