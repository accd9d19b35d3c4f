/*
 * Gives monster 2 three kills, then opens the monster list. Row 0 stays hidden, while row 1 shows
 * the original name and ends with the kill count 3. The header's denominator is AllMonster's size
 * minus one.
 */
package com.pelmeren.town;

import static org.junit.Assert.*;

import org.junit.Test;

import com.pelmeren.GameTest;
import com.pelmeren.character.AllMonster;
import com.pelmeren.character.Monster;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.window.SelectBox;

/** Chronicle > monster list: a killed monster shows its name and kills, the others stay hidden. */
public class MonsterListTest extends GameTest {
	@Test
	public void monsterList() {
		Monster m = (Monster) AllMonster.getInstance().get(2);
		m.addKillCount(3);
		host.press("right", "down", "down", "enter", "enter");
		SelectBox b = SelectBox.getInstance();
		assertTrue(b.get(0).getCommandText().endsWith("？？？？？？？？"));
		assertTrue(b.get(1).getCommandText().contains(m.getOriginalName()));
		assertTrue(b.get(1).getCommandText().endsWith("3"));
		// For example, with 101 entries in AllMonster the header must begin "1/100 ", and the
		// trailing space stops "1/1000" from matching.
		assertTrue(b.getText().startsWith("1/" + (AllMonster.getInstance().size() - 1) + " "));
		assertEquals(1, Chronicles.getCount(ChronicleEnum.MONSTER_LISTCOUNT));
	}
}
