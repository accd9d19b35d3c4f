/*
 * Turns vibration on from config. It checks that GameSwitch.getVibrate is true and that the
 * message joins the On label with was_set.
 */
package com.pelmeren.town;

import static org.junit.Assert.*;

import org.junit.Test;

import com.pelmeren.GameSwitch;
import com.pelmeren.GameTest;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.MessageBox;

/** Config > vibration: on. */
public class VibrationTest extends GameTest {
	@Test
	public void config() {
		host.press("right", "down", "down", "down", "enter", "down", "down", "down", "enter", "down", "enter");
		assertTrue(GameSwitch.getVibrate());
		assertEquals(Main.getTextByName("On") + Main.getTextByName("was_set"), MessageBox.getInstance().getText());
	}
}
