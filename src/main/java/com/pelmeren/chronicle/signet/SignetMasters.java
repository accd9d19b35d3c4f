/*
 * Keeps the shared set of signets, marks them complete as chronicle counts change, and saves or
 * restores each completion flag in the chronicle_complete table. Chronicles calls setSignet with
 * every new count, and readDatabase matches stored rows to signets by order.
 */
package com.pelmeren.chronicle.signet;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.data.IDatabase;
import com.pelmeren.fixdata.FixedList;
import com.pelmeren.fixdata.IFixData;

public class SignetMasters extends FixedList implements IDatabase {
	private static final String TABLE_NAME = "chronicle_complete";

	private static final String[] COLUMN_LIST = { "id", "complete" };
	private static SignetMasters singleton = new SignetMasters();

	public static SignetMasters getInstance() {
		return singleton;
	}
	
	private SignetMasters(){
		super();	
		this.className = "com.pelmeren.chronicle.signet.Signet";
	}
	
	/**
	 * Only signets for this chronicle that are still incomplete are checked; each becomes complete
	 * once i reaches its limit.
	 */
	public static void setSignet(ChronicleEnum id,int i) {
		java.util.Collection<IFixData> sigs = singleton.values();
		for (IFixData s : sigs) {
			Signet ss = (Signet)s;
			if (ss.getChronicleID() == id && !ss.isComplete()){
				ss.isNewComplete(i);
			}
		}
	}

	/*
	 *  全シグネットを未達成に戻す
	 */
	public static void initData(){
		java.util.Collection<IFixData> sigs = singleton.values();
		for (IFixData s : sigs) {
			Signet ss = (Signet)s;
			ss.setComplete(0);
		}
	}
	/*
	 *  全クリしたかチェック
	 * 全クリシグネットは除く
	 */
	public boolean isAllCompleteLessOne(){
		// Expects exactly one incomplete signet: with 50 signets, 49 complete gives true, and all
		// 50 complete gives false.
		int count=0;
		java.util.Collection<IFixData> sigs = singleton.values();
		for (IFixData s : sigs) {
			Signet ss = (Signet)s;
			if (ss.isComplete()){
				count++;
			}
		}
		int allcount = size()- 1;
		return count==allcount;
	}
	
	
	public String getTableName() {
		return TABLE_NAME;
	}
	public void writeDatabase(SQLiteDatabase db) {

		for(IFixData i:this.values()){
			Signet ss = (Signet)i;
	
			db.execSQL("INSERT INTO chronicle_complete(id,complete) VALUES( '"
					+ ss.getID()
					+ "','"
					+ ss.getCompleteInteger()
					+ "')");
	
		}
	}
	public void readDatabase(SQLiteDatabase db) {
		Cursor c = db.query(
				TABLE_NAME,
				COLUMN_LIST,
				null,
				null,
				null,
				null,
				"id ASC");
		c.moveToFirst();
		int cnt = c.getCount();
		if (cnt != 0) {
			// Rows sorted by id are paired with signets in the map's iteration order, stopping
			// when either runs out; complete 1 means true, any other value false.
			for(IFixData i:singleton.values()){
				Signet ss = (Signet)i;
				if(c.isAfterLast())break;
				ss.setComplete(c.getInt(1));
				c.moveToNext();
			}
		}
		c.close();

	}

}
