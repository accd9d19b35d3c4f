/*
 * Holds the chronicle counters as one shared list and saves them to the chronicle_count table. All
 * static methods act on the singleton, and each count change is passed to SignetMasters so that
 * signets tied to that chronicle can be completed.
 */
package com.pelmeren.chronicle;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelmeren.chronicle.signet.SignetMasters;
import com.pelmeren.data.IDatabase;
import com.pelmeren.data.ISqlInsterble;

public class Chronicles extends AbsChronicleDatas implements IDatabase {
	private static final String TABLE_NAME = "chronicle_count";

	private static final String[] COLUMN_LIST = { "id", "cnt" };

	private static Chronicles singleton = new Chronicles();

	public static Chronicles getInstance() {
		return singleton;
	}

	public Chronicles() {
		super();

	}

	public static void initData(int total_count) {
		singleton.init(total_count);
	}

	/**
	 * If the list is empty, it is filled first. Otherwise a missing entry is inserted at the
	 * ordinal position with i as its start count, after zero entries for any missing before it.
	 */
	public static void addCount(ChronicleEnum id, int i) {
		// The ordinal is the list index, and a missing entry throws into the recovery below. For
		// example, with size 5 and ordinal 8, entries 5 to 7 get zero before entry 8 gets i.
		try {
			singleton.get(id.ordinal()).add(i);
		} catch (Exception e) {
			if(singleton.size()==0){
				initData(ChronicleEnum.values().length);
				singleton.get(id.ordinal()).add(i);
			}else{
				while(singleton.size() < id.ordinal()){
					singleton.add(new ChronicleData(singleton.size(),0));
				}
				singleton.add(id.ordinal(), new ChronicleData(id.ordinal(),i));
			}
		}
		SignetMasters.setSignet(id, singleton.get(id.ordinal()).getCount());

	}

	/**
	 * Same recovery as addCount, but the count is replaced rather than added to.
	 */
	public static void setCount(ChronicleEnum id, int i) {		
		try {
			singleton.get(id.ordinal()).setCount(i);
		} catch (Exception e) {
			if(singleton.size()==0){
				initData(ChronicleEnum.values().length);
				singleton.get(id.ordinal()).setCount(i);
			}else{
				while(singleton.size() < id.ordinal()){
					singleton.add(new ChronicleData(singleton.size(),0));
				}
				singleton.add(id.ordinal(), new ChronicleData(id.ordinal(),i));
			}
		}
		SignetMasters.setSignet(id, singleton.get(id.ordinal()).getCount());

	}

	public static int getCount(ChronicleEnum ChronicleID) {
		return singleton.get(ChronicleID.ordinal()).getCount();
	}

	public static boolean isComplete(int id) {
		return singleton.get(id).isComplete();
	}

	public String getTableName() {
		return TABLE_NAME;
	}

	public void writeDatabase(SQLiteDatabase db) {

		// Each row's insert runs on its own, so a failing row is skipped and the rest are still
		// written.
		for (ISqlInsterble i : this) {
			try {
				db.execSQL(i.getInsertSQL());
			} catch (Exception e) {
			}
		}
	}

	public void readDatabase(SQLiteDatabase db) {
		// Rows arrive in ascending id order, which load relies on to place each one at its id
		// index.
		Cursor c = db.query(TABLE_NAME, COLUMN_LIST, null, null, null, null,
				"id ASC");
		singleton.load(c);

	}
}
