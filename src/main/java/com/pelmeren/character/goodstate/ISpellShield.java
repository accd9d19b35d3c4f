package com.pelmeren.character.goodstate;

import com.pelmeren.masters.element.Element;

public interface ISpellShield extends ISpellElement{
	/**
	 * Stack cap. SpellShield's isMax also hard-codes 4, so change both together.
	 */
	int MAX_VALUE = 4;

	public void setShield(Element e);
}
