/*
 * Opens every item on both castle menu pages in order. Each one must take focus, and cancel must
 * return focus to the castle menu. Down then moves the cursor to the next item, so the arrays must
 * match the on-screen menu order.
 */
package com.pelmeren.castle;

import static org.junit.Assert.assertSame;

import org.junit.Test;

import com.pelmeren.GameTest;
import com.pelmeren.command.commandbase.COMMAND_KEY;

/** Both pages of the castle menu: each sub-menu opens and cancel goes back. */
public class CastleMenuTest extends GameTest {
	@Test
	public void everySubMenuOpensAndGoesBack() {
		COMMAND_KEY[] page1 = { COMMAND_KEY.PUP, COMMAND_KEY.SHOP, COMMAND_KEY.INN, COMMAND_KEY.TEMPLE, COMMAND_KEY.SMITHERY };
		COMMAND_KEY[] page2 = { COMMAND_KEY.TRANING, COMMAND_KEY.Independent, COMMAND_KEY.Chronicle, COMMAND_KEY.CONFIG };
		for (COMMAND_KEY[] page : new COMMAND_KEY[][] { page1, page2 }) {
			// Right switches to the second page before its items are tried.
			if (page == page2) {
				host.press("right");
			}
			for (COMMAND_KEY k : page) {
				host.press("enter");
				assertSame(k.name(), window(k), focus());
				// Cancel returns to the castle menu, and down moves to the next item.
				host.press("cancel", "down");
				assertSame(window(COMMAND_KEY.CASTLE), focus());
			}
		}
	}
}
