package com.pelmeren.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Every roll of the game (hits, damage, encounters, loot) goes through Dice. */
public class DiceTest {
	@Test
	public void rollsStayWithinDiceCountTimesFacesPlusModifier() {
		for (int i = 0; i < 2000; i++) {
			int v = Dice.getValue(2, 6, 1);
			assertTrue(v >= 3 && v <= 13);
		}
	}

	@Test
	public void aFixedSeedGivesTheSameTotal() {
		assertEquals(Dice.getFixValue(3, 8, 2, 42), Dice.getFixValue(3, 8, 2, 42));
	}
}
