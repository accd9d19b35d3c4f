package com.pelmeren.battle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import com.pelmeren.function.Dice;

/** Holds the d255 roll (the encounter's opening) and the 1-in-n roll at a value a test sets; unset, they roll. */
@Implements(Dice.class)
public class DiceShadow {
	public static volatile Integer d255;
	static volatile Boolean hitOne;

	@Implementation
	protected static int get255() {
		Integer v = d255;
		return v != null ? v : Dice.getValue(1, 255, 0);
	}

	@Implementation
	protected static boolean isHitOne(int population) {
		Boolean v = hitOne;
		return v != null ? v : Dice.getValue(1, population, 0) == 1;
	}
}
