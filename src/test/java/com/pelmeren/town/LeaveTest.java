package com.pelmeren.town;

import static org.junit.Assert.*;

import org.junit.Test;

import com.pelmeren.GameTest;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.YesNoBox;

/** Castle > leave: the question is asked; "no" keeps the game on the castle menu (yes ends the process). */
public class LeaveTest extends GameTest {
	@Test
	public void leaveAsks() {
		host.press("right", "up", "enter");
		assertTrue(YesNoBox.getInstance().isVisible());
		assertEquals(Main.getTextByName("want_you_leave"), YesNoBox.getInstance().getText());
		host.press("cancel");
		assertFalse(YesNoBox.getInstance().isVisible());
		assertSame(window(COMMAND_KEY.CASTLE), focus());
	}
}
