/*
 * Contract for the spike spell, whose stack of one element caps at four.
 */
package com.pelmeren.character.goodstate;

import com.pelmeren.masters.element.Element;

public interface ISpike extends ISpellElement{
	int MAX_VALUE = 4;

	public void setSpike(Element e);
}
