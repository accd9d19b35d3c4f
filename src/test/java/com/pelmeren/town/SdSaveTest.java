/*
 * Checks that the card holds no pelmeren.bnw/save.db, then runs the config save-to-SD command. It
 * expects the sd_saved message and a non-empty file at that path.
 */
package com.pelmeren.town;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Test;

import android.os.Environment;

import com.pelmeren.GameTest;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.MessageBox;

/** Config > save to SD: the save database is copied to the card. */
public class SdSaveTest extends GameTest {
	@Test
	public void saveToSd() {
		File f = new File(Environment.getExternalStorageDirectory(), "pelmeren.bnw/save.db");
		// Asserting the file is absent first ensures the non-zero length below comes from this
		// save.
		assertFalse(f.exists());
		host.press("right", "down", "down", "down", "enter", "down", "down", "down", "down", "enter", "enter");
		assertEquals(Main.getTextByName("sd_saved"), MessageBox.getInstance().getText());
		assertTrue(f.length() > 0);
	}
}
