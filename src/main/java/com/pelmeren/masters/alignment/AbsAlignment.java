/*
 * Common base for the fixed alignment singletons, with no state of its own.
 */
package com.pelmeren.masters.alignment;

import com.pelmeren.fixdata.AbsObject;

public abstract class AbsAlignment extends AbsObject implements IAlignment
{
	public AbsAlignment()
	{
		super();
	}
}
