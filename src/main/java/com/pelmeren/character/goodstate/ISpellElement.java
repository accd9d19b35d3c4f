/*
 * Contract for a stacking elemental spell: a stack value, a cap check, an element and a damage
 * transform.
 */
package com.pelmeren.character.goodstate;

import com.pelmeren.masters.element.Element;

public interface ISpellElement {
	public int getValue();

	public void setValue(int v);

	public boolean isMax();

	public int getDamage(int damage);
	
	public Element getElement();

}
