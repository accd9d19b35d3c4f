package com.pelmeren.town;

import static org.junit.Assert.*;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.pelmeren.GameSwitch;
import com.pelmeren.GameTest;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.MessageBox;

/** Config > screen orientation: the chosen one is kept; a recreated activity lays out again. */
public class OrientationTest extends GameTest {
	@Test
	public void config() {
		host.press("right", "down", "down", "down", "enter", "down", "down", "enter", "down", "down", "enter");
		assertEquals(2, GameSwitch.getOrientationHold());
		assertEquals(Main.getTextByName("display_layout_landscape") + Main.getTextByName("was_set"), MessageBox.getInstance().getText());
		// A recreated activity gets a new view that skips initView; laying it out must not fail.
		Robolectric.buildActivity(Main.class).setup().get().changeOrientation();
	}
}
