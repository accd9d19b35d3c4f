package com.pelmeren.town;

import static org.junit.Assert.*;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;

import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.pelmeren.GameTest;
import com.pelmeren.character.AllMember;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.Gold;
import com.pelmeren.window.MessageBox;

/**
 * Config > load from SD: the game on the card replaces the new one; with no save on the card the
 * failure is shown and the current game is kept. A save in which no item has shop stock loads too.
 */
public class SdLoadTest extends GameTest {
	@Test
	public void loadFromSd() throws Exception {
		Gold.setGold(1234);
		host.press("right", "down", "down", "down", "enter", "down", "down", "down", "down", "down", "enter", "enter");
		assertEquals(Main.getTextByName("sd_load_failed"), MessageBox.getInstance().getText());
		assertEquals(1234, Gold.getGold());
		host.press("enter");

		File f = new File(Environment.getExternalStorageDirectory(), "pelmeren.bnw/save.db");
		f.getParentFile().mkdirs();
		try (InputStream in = getClass().getResourceAsStream("/party.db")) {
			Files.copy(in, f.toPath());
		}
		SQLiteDatabase db = SQLiteDatabase.openDatabase(f.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		db.execSQL("UPDATE party SET shop_item = '', gold = 4321");
		db.close();
		assertEquals(0, AllMember.getInctance().getParty().size());
		host.press("enter", "enter");
		assertEquals(Main.getTextByName("sd_loaded"), MessageBox.getInstance().getText());
		assertEquals(3, AllMember.getInctance().getParty().size());
		assertEquals(4321, Gold.getGold());
	}
}
