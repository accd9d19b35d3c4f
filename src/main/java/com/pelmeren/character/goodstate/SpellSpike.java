/*
 * Stacking spike effect whose damage roll depends only on its stack count, capped at four.
 */
package com.pelmeren.character.goodstate;

import com.pelmeren.function.Dice;
import com.pelmeren.masters.element.Element;

public class SpellSpike extends absSpellElement implements ISpike, Cloneable {

	public SpellSpike() {
		this.maxValue = MAX_VALUE;
	}

	public SpellSpike clone() {
		try {
			return (SpellSpike) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	/**
	 * A new element restarts the stack at 1; reapplying the same element, compared by getID, adds
	 * one until isMax.
	 */
	public void setSpike(Element e) {
		if (this.element == null) {
			this.element = e;
			this.value = 1;
		} else if (this.element.getID() == e.getID()) {
			if (!this.isMax())
				this.value++;
		} else {
			this.element = e;
			this.value = 1;
		}
	}

	@Override
	public int getDamage(int damage) {
		// The incoming damage is unused; the stack value is passed as the dice count with 20 and
		// 1.
		return Dice.getValue(this.value, 20, 1);
	}
}
