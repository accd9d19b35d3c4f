/*
 * Contract for the force spell, whose stack of one element caps at five.
 */
package com.pelmeren.character.goodstate;

import com.pelmeren.masters.element.Element;

public interface ISpellForce extends ISpellElement {
	int MAX_VALUE = 5;

	public void setForce(Element e);
}
