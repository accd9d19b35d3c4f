/*
 * Marks item 2 as found before opening the chronicle item list. Row 0 stays hidden behind question
 * marks, and row 1 names item 2. The box text begins with a found count of 1, and opening the list
 * counts once in ITEM_LIST_COUNT.
 */
package com.pelmeren.town;

import static org.junit.Assert.*;

import org.junit.Test;

import com.pelmeren.GameTest;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.item.AllItem;
import com.pelmeren.window.SelectBox;

/** Chronicle > item list: a found item shows its name and count, the others stay hidden. */
public class ItemListTest extends GameTest {
	@Test
	public void itemList() {
		AllItem.addGetCount(2);
		host.press("right", "down", "down", "enter", "down", "enter");
		SelectBox b = SelectBox.getInstance();
		assertTrue(b.get(0).getCommandText().endsWith("？？？？？？？？"));
		assertTrue(b.get(1).getCommandText().contains(AllItem.getInstance().get(2).getName()));
		assertTrue(b.getText().startsWith("1/"));
		assertEquals(1, Chronicles.getCount(ChronicleEnum.ITEM_LIST_COUNT));
	}
}
