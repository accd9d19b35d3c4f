/*
 * Declares the column positions of element master rows.
 */
package com.pelmeren.masters.element;

import com.pelmeren.fixdata.IObject;

public interface IElement extends IObject
{
	int IDX_ID = 0;
	int IDX_NAME_JP = 1;
	int IDX_NAME_EN = 2;	
}
