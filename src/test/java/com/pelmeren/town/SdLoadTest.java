package com.pelmeren.town;

import static org.junit.Assert.*;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;

import android.os.Environment;

import com.pelmeren.GameTest;
import com.pelmeren.character.AllMember;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.MessageBox;

/** Config > load from SD: the game on the card replaces the new one. */
public class SdLoadTest extends GameTest {
	@Test
	public void loadFromSd() throws Exception {
		File f = new File(Environment.getExternalStorageDirectory(), "pelmeren.bnw/save.db");
		f.getParentFile().mkdirs();
		try (InputStream in = getClass().getResourceAsStream("/party.db")) {
			Files.copy(in, f.toPath());
		}
		assertEquals(0, AllMember.getInctance().getParty().size());
		host.press("right", "down", "down", "down", "enter", "down", "down", "down", "down", "down", "enter", "enter");
		assertEquals(Main.getTextByName("sd_loaded"), MessageBox.getInstance().getText());
		assertEquals(3, AllMember.getInctance().getParty().size());
	}
}
