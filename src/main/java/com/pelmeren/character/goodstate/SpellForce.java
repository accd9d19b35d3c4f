/*
 * Stacking element buff that raises outgoing damage by 20 percent per stack, up to five stacks.
 */
package com.pelmeren.character.goodstate;

import com.pelmeren.masters.element.Element;

public class SpellForce extends absSpellElement implements ISpellForce,
		Cloneable {

	public SpellForce() {
		this.maxValue = MAX_VALUE;
	}

	public SpellForce clone() {
		try {
			return (SpellForce) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	/**
	 * Elements are compared by getID, so a different Element instance with the same ID still
	 * stacks.
	 */
	public void setForce(Element e) {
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
		// For example, value 3 gives a ratio of 1.6, so damage 10 becomes 16; the int cast
		// truncates toward zero.
		float ratio = 1 + 0.2f * this.value;
		return (int) (damage * ratio);
	}
}
