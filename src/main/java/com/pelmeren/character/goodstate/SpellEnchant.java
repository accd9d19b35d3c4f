/*
 * Enchant effect whose stack grows while the same element is reapplied and restarts at one when a
 * different element arrives.
 */
package com.pelmeren.character.goodstate;

import com.pelmeren.function.Dice;
import com.pelmeren.masters.element.Element;

public class SpellEnchant extends absSpellElement implements ISpellEnchant,
		Cloneable {

	public SpellEnchant() {
		this.maxValue = MAX_VALUE;
	}

	/**
	 * Ignores the damage argument and passes the stack as the dice count, with 20 and 1, to
	 * Dice.getValue.
	 */
	public int getDamage(int damage) {
		return Dice.getValue(this.value, 20, 1);
	}

	public void setEnchant(Element e) {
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
}
