package com.pelmeren.character.goodstate;

import com.pelmeren.masters.element.Element;

public interface ISpellShield extends ISpellElement{
	/**
	 * Stack cap for SpellShield, copied into maxValue by its constructor.
	 */
	int MAX_VALUE = 4;

	public void setShield(Element e);
}
