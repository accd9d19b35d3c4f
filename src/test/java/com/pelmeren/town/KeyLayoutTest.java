package com.pelmeren.town;

import static org.junit.Assert.*;

import org.junit.Test;

import com.pelmeren.GameSwitch;
import com.pelmeren.GameTest;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.MessageBox;

/** Config > key layout: a portrait type is stored as its portrait number. */
public class KeyLayoutTest extends GameTest {
	@Test
	public void config() {
		host.press("right", "down", "down", "down", "enter", "down", "enter", "down", "down", "down", "down", "enter");
		assertEquals(2, GameSwitch.getKeyPortraitLayout());
		assertEquals(Main.getTextByName("Type_E") + Main.getTextByName("was_set"), MessageBox.getInstance().getText());
	}
}
