/*
 * Holds a damage-over-time effect as an element plus dice count, sides and bonus. setStorm fills
 * these fields, getDamage passes the three dice fields to Dice.getValue, and each decPoint lowers
 * the count until isZero reports the effect as spent.
 */
package com.pelmeren.character.goodstate;

import com.pelmeren.fixdata.AbsObject;
import com.pelmeren.function.Dice;
import com.pelmeren.masters.element.Element;

public abstract class AbsStorm extends AbsObject implements IStorm {

	private Element element;
	private int diceCount = 0, diceSides = 0, diceBonus = 0;

	/**
	 * ダメージ0
	 * @return
	 */
	@Override
	public int setZero() {
		diceCount = 0;
		return 0;
	}

	@Override
	public boolean isZero() {
		if (this.diceCount <= 0)
			return true;
		return false;
	}

	@Override
	public int decPoint() {
		// The count stops at zero, so repeated calls never make it negative; for example, count 1
		// becomes 0 and then stays 0.
		if (this.diceCount > 0)
			this.diceCount--;
		return this.diceCount;
	}

	public Element getElement() {
		return this.element;
	}

	public int getDamage() {
		return Dice.getValue(this.diceCount, this.diceSides,
				this.diceBonus);
	}

	public void setStorm(Element e, int diceCount, int diceSides, int diceBonus) {
		this.element = e;
		this.diceCount = diceCount;
		this.diceSides = diceSides;
		this.diceBonus = diceBonus;
	}
}
