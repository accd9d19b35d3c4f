/*
 * Casts RETURN from one cell inside, first cancelling at the confirm and then confirming. It
 * checks the cast count, the spell points and the party's y.
 */
package com.pelmeren.maze;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.pelmeren.character.Player;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;

/** RETURN answered No costs nothing; answered Yes it takes the party to the entrance. */
public class ReturnSpellTest extends MazeTest {
	@Test
	public void returnSpell() {
		enterMaze();
		stepIn();
		// School 1 and level 5 give slot 1*7+5 = 12, the slot that both MP checks read.
		Player p = wizard(1, 5, 2);
		p.Magic[38] = true;
		int casts = Chronicles.getCount(ChronicleEnum.CAST_SPELL_COUNT);
		castFromCamp();
		press("down", "enter", "enter", "cancel");
		assertEquals(casts, Chronicles.getCount(ChronicleEnum.CAST_SPELL_COUNT));
		assertEquals(2, p.getMP().get(12).getValue());
		press("enter", "enter", "enter", "enter", "enter", "enter");
		assertEquals(0, here().Y);
		assertEquals(1, p.getMP().get(12).getValue());
	}
}
