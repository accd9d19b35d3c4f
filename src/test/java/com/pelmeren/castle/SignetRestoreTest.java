/*
 * Round-trips every signet's completion flag through a SQLite table. Every flag is set complete
 * and written, the masters are reset with initData, and then the flags are read back and each is
 * checked.
 */
package com.pelmeren.castle;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import android.database.sqlite.SQLiteDatabase;

import com.pelmeren.GameTest;
import com.pelmeren.chronicle.signet.Signet;
import com.pelmeren.chronicle.signet.SignetMasters;
import com.pelmeren.fixdata.IFixData;

/** Every signet's completion, the last one's too, comes back from the save. */
public class SignetRestoreTest extends GameTest {
	@Test
	public void restoresEverySignet() {
		SignetMasters signets = SignetMasters.getInstance();
		// create(null) opens a database held only in memory, and the table has to exist before
		// writeDatabase runs.
		SQLiteDatabase db = SQLiteDatabase.create(null);
		db.execSQL("CREATE TABLE chronicle_complete(id integer primary key, complete integer)");
		for (IFixData s : signets.values()) {
			((Signet) s).setComplete(1);
		}
		signets.writeDatabase(db);
		SignetMasters.initData();
		signets.readDatabase(db);
		for (IFixData s : signets.values()) {
			// The signet's ID is used as the failure message, so a failure names the signet that
			// lost its flag.
			assertTrue(s.getID() + "", ((Signet) s).isComplete());
		}
	}
}
