/*
 * Copies a bundled save to pelmeren.dom/save.db under external storage and reincarnates a
 * character from it through the menus. It checks the new character's name, race, marks and sex. A
 * second attempt on the other title shows sd_load_failed and leaves the roster at one.
 */
package com.pelmeren.castle;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;

import android.os.Environment;

import com.pelmeren.GameTest;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.MessageBox;

/** Reincarnation from the second title's save on the SD card; the first title's is missing. */
public class ReincarnationTest extends GameTest {
	@Test
	public void reincarnate() throws Exception {
		File db = new File(Environment.getExternalStorageDirectory(), "pelmeren.dom/save.db");
		// mkdirs creates the folder first because Files.copy does not create parent directories,
		// and without REPLACE_EXISTING it throws if the file already exists.
		db.getParentFile().mkdirs();
		try (InputStream in = getClass().getResourceAsStream("/sd/pelmeren.dom/save.db")) {
			Files.copy(in, db.toPath());
		}
		host.press("right", "enter", "up", "up", "enter", "down", "enter", "enter", "enter");
		assertEquals(1, AllMember.getInctance().getParty().size());
		Player p = (Player) AllMember.getInctance().getParty().get(0);
		assertEquals("Zed", p.getName());
		assertEquals(2, p.getRace().getID());
		assertEquals(40, p.getMarks());
		assertEquals(2, p.getSex().getID());
		host.press("enter", "enter", "up", "enter", "enter");
		assertEquals(Main.getTextByName("sd_load_failed"), MessageBox.getInstance().getText());
		assertEquals(1, AllMember.getInctance().getParty().size());
	}
}
