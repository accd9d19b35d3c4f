/*
 * Concrete resistance that is set directly from an element or from an element ID looked up in
 * ElementmasterList.
 */
package com.pelmeren.masters.resist;

import com.pelmeren.masters.element.Element;
import com.pelmeren.masters.element.ElementmasterList;

public class Resist extends AbsResist
{
	public Resist()
	{
	}
	public Resist(Element e,int v)
	{
		element = e;
		value = v;
	}
	public Resist(int elementId,int v)
	{
		element = (Element)ElementmasterList.getInstance().get(elementId);
		value = v;
	}
}
