/*
 * Selects a message speed through the config menu. It checks that MessageBox reports wait type 2
 * and that the confirmation joins the High label with was_set.
 */
package com.pelmeren.town;

import static org.junit.Assert.*;

import org.junit.Test;

import com.pelmeren.GameSwitch;
import com.pelmeren.GameTest;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.MessageBox;

/** Config > message speed: the chosen wait type is set. */
public class MessageSpeedTest extends GameTest {
	@Test
	public void config() {
		host.press("right", "down", "down", "down", "enter", "enter", "down", "down", "enter");
		assertEquals(2, MessageBox.getWaitType());
		assertEquals(Main.getTextByName("High") + Main.getTextByName("was_set"), MessageBox.getInstance().getText());
	}
}
