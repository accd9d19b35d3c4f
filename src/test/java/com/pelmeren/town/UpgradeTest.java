package com.pelmeren.town;

import static org.junit.Assert.*;

import org.junit.Test;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelmeren.GameTest;
import com.pelmeren.character.AllMember;
import com.pelmeren.command.commandbase.COMMAND_KEY;

/**
 * Start on a save from an older version whose members table lacks the potential columns: every
 * table is made again, so a new game starts on the castle menu with no read error, and the members
 * table has the columns.
 */
public class UpgradeTest extends GameTest {
	@Override
	protected String save() {
		return "com/pelmeren/town/old.db";
	}

	@Test
	public void upgrade() {
		assertSame(window(COMMAND_KEY.CASTLE), focus());
		assertEquals(0, AllMember.getInctance().getParty().size());
		SQLiteDatabase db = SQLiteDatabase.openDatabase(host.main.getDatabasePath("save.db").getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
		Cursor c = db.rawQuery("SELECT potential_lv FROM members", null);
		c.close();
		db.close();
	}
}
