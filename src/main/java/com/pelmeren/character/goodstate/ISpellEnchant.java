/*
 * Contract for the enchant spell, whose stack of one element caps at five.
 */
package com.pelmeren.character.goodstate;

import com.pelmeren.masters.element.Element;

public interface ISpellEnchant extends ISpellElement{
	int MAX_VALUE = 5;

	public void setEnchant(Element e);
}
