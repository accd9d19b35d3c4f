/*
 * Builds a Player straight from the first row of the dead-characters asset after overwriting its
 * item columns. It then checks that the first two items get different curse states, each from its
 * own state column.
 */
package com.pelmeren.castle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;

import com.pelmeren.GameTest;
import com.pelmeren.character.Player;
import com.pelmeren.item.HaveItem;
import com.pelmeren.mainview.Main;

/** A dead character's row: each item takes the state written in its own column. */
public class DeadCharacterItemTest extends GameTest {
	@Test
	public void itemKeepsItsOwnState() throws Exception {
		String[] c;
		// The asset is read as Shift_JIS and split on commas, and only its first line is used.
		try (BufferedReader r = new BufferedReader(new InputStreamReader(Main.getInstance().getAssets().open("dead_characters.dat"), "Shift_JIS"))) {
			c = r.readLine().split("\\Q,\\E");
		}
		// Columns 85 and 86 give the two items, and column 95 gives the first item's state.
		// Columns 96 to 104 are cleared, so only the first item can come out cursed.
		c[85] = "424";
		c[86] = "425";
		c[95] = "0;1;0;1;0;";
		for (int i = 96; i < 105; i++) {
			c[i] = "0;0;0;0;0;";
		}
		Player p = new Player(c);
		HaveItem first = p.getHaveItemList().get(0);
		assertTrue(first.isCurse());
		assertTrue(first.isIdent());
		assertFalse(p.getHaveItemList().get(1).isCurse());
	}
}
