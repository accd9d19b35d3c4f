/*
 * Contract for a dice-based storm effect that decPoint counts down until isZero reports true.
 */
package com.pelmeren.character.goodstate;

import com.pelmeren.masters.element.Element;

public interface IStorm {
	public int setZero();

	public boolean isZero();

	public int decPoint();

	public Element getElement();

	public int getDamage();

	public void setStorm(Element e, int diceCount, int diceSides, int diceBonus);
}
