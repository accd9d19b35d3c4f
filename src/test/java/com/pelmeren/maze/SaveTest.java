/*
 * Steps one cell in, saves from the camp and reads the first member's stored y back from save.db.
 * It then turns the party to show the game is back in the maze.
 */
package com.pelmeren.maze;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelmeren.Locate.DIRECTION;
import com.pelmeren.character.ICharacter;
import com.pelmeren.party.MParty;

/** Save in the camp writes the party's cell to the database; Back returns to the maze. */
public class SaveTest extends MazeTest {
	@Test
	public void saveAndBack() {
		enterMaze();
		stepIn();
		ICharacter p = MParty.getNowParty().getParty().get(0);
		press("cancel", "down", "down", "down", "down", "down", "down", "enter", "enter", "enter", "down", "enter");
		try (SQLiteDatabase db = SQLiteDatabase.openDatabase(host.main.getDatabasePath("save.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
				Cursor c = db.rawQuery("select y from members where member_id = ?", new String[] { String.valueOf(p.getID()) })) {
			// moveToFirst puts the cursor on the row before getInt reads the y column.
			c.moveToFirst();
			assertEquals(1, c.getInt(0));
		}
		press("right");
		// After stepIn the party faces south, and right turns it clockwise to west.
		assertEquals(DIRECTION.西, here().Dir);
	}
}
