/*
 * Shared state for stacking spells: subclass constructors set maxValue, and isMax compares the
 * stack value against it.
 */
package com.pelmeren.character.goodstate;

import com.pelmeren.masters.element.Element;

public abstract class absSpellElement implements ISpellElement, Cloneable {

	/**
	 * Stays 0 unless a subclass constructor sets it, in which case isMax is true from the start.
	 */
	protected int maxValue = 0;
	protected int value = 0;
	protected Element element = null;

	public int getValue() {
		return this.value;
	}

	public void setValue(int v) {
		this.value = v;
	}

	public Element getElement() {
		return this.element;
	}

	public boolean isMax() {
		// 最大値
		if (this.value >= this.maxValue)
			return true;
		return false;
	}

	public abstract int getDamage(int damage);

}
