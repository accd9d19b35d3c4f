/*
 * Marks event item 1 as held and checks that the camp's valuables list opens with that item's name
 * first.
 */
package com.pelmeren.maze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import com.pelmeren.item.eventitem.EventItem;
import com.pelmeren.item.eventitem.EventItemList;
import com.pelmeren.window.SelectBox;

/** The camp lists the event items the party holds. */
public class ValuablesTest extends MazeTest {
	@Test
	public void valuables() {
		enterMaze();
		// The held-items string carries the id 1, the same id the assertion looks up.
		EventItemList.getInstance().setHaveDate("1,");
		press("cancel", "down", "down", "enter");
		assertSame(SelectBox.getInstance(), focus());
		assertEquals(((EventItem) EventItemList.getInstance().get(1)).getName(), SelectBox.getInstance().get(0).getCommandText());
	}
}
