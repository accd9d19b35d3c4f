/*
 * Concrete effect row type with no behaviour beyond its base.
 */
package com.pelmeren.masters.effect;

public class Effect extends AbsEffect
{
	public Effect()
	{
		super();
	}
}
