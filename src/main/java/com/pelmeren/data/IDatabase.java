/*
 * Contract that each saved data set implements, so DataSave can clear its table by name, write it
 * and read it back.
 */
package com.pelmeren.data;

import android.database.sqlite.SQLiteDatabase;

public interface IDatabase {
	/** 書き込み	 */
	void writeDatabase(SQLiteDatabase db);
	/** 読み込み	 */
	void readDatabase(SQLiteDatabase db);
	/** テーブル名を取得 */
	String getTableName();
}
