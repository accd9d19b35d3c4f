/*
 * Concrete element row type with no behaviour beyond its base.
 */
package com.pelmeren.masters.element;

public class Element extends AbsElement
{
	public Element()
	{
		super();
	}
}
