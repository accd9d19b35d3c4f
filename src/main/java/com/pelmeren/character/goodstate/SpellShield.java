/*
 * Stacking element shield that lowers incoming damage by 25 percent per stack, to nothing at the
 * cap of four. Applying the same element raises the stack, and a new element restarts it at one.
 */
package com.pelmeren.character.goodstate;

import com.pelmeren.masters.element.Element;

public class SpellShield extends absSpellElement implements ISpellShield {

	public SpellShield() {
		this.maxValue = MAX_VALUE;
	}

	public SpellShield clone() {
		try {
			return (SpellShield) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	public void setShield(Element e) {
		if (this.element == null) {
			this.element = e;
			this.value++;
		} else if (this.element.getID() == e.getID()) {
			if (!this.isMax())
				this.value++;
		} else {
			this.element = e;
			this.value = 1;
		}
	}

	@Override
	public boolean isMax() {
		// 最大値
		if (this.value >= MAX_VALUE)
			return true;
		return false;
	}

	@Override
	public int getDamage(int damage) {
		// For example, value 2 gives a ratio of 0.5, so damage 10 becomes 5, and at value 4 the
		// ratio is 0.
		float ratio = 1 - 0.25f * this.value;
		return (int) (damage * ratio);
	}
}
