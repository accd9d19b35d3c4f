/*
 * Declares the column layout and accessors for add-attack master rows.
 */
package com.pelmeren.masters.addattack;

import com.pelmeren.fixdata.IObject;
import com.pelmeren.masters.element.Element;
import com.pelmeren.state.State;

public interface IAddAttack extends IObject
{
	/**
	 * Positions of each column in the string array that setData receives, so row data must use
	 * this order from 0 to 9.
	 */
	int IDX_ID = 0;
	int IDX_NAME_JP = 1;
	int IDX_NAME_EN = 2;
	int IDX_MARK_JP = 3;
	int IDX_MARK_EN = 4;
	int IDX_MESSAGE_JP = 5;
	int IDX_MESSAGE_EN = 6;
	int IDX_ELEMENT = 7;
	int IDX_STATE = 8;
	int IDX_IS_DRAIN = 9;
	
	
	String getMessage();
	String getShortName();
	
	int getElementID();
	int getStateID();
	boolean isDrin();
	
	State getState();
	Element getElement();
}
