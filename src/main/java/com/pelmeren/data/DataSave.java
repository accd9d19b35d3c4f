/*
 * Opens a save database, either the writable one managed by DataSaveHelper or a file path in
 * read-only mode, and saves or restores every game data table through the IDatabase interface.
 * Each table is handled in its own try block, so a failure is logged and shown in a message box,
 * and the next table is still processed.
 */
package com.pelmeren.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.pelmeren.GameSwitch;
import com.pelmeren.blackbox.PartyMaterialStockList;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.AllMonster;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.chronicle.signet.SignetMasters;
import com.pelmeren.event.Tresure;
import com.pelmeren.expeditionary.ExpeditionaryList;
import com.pelmeren.item.AllItem;
import com.pelmeren.material.MaterialStockList;
import com.pelmeren.window.MessageBox;

public class DataSave {
	private SQLiteDatabase db;

	public DataSave(Context c) {
		DataSaveHelper dbHelper = new DataSaveHelper(c);
		db = dbHelper.getWritableDatabase();
	}
	public DataSave(Context c,String DBname) {
		// Opens the file at the given path in read-only mode without going through DataSaveHelper,
		// so no tables are created or upgraded.
		db = SQLiteDatabase.openDatabase(DBname,null,SQLiteDatabase.OPEN_READONLY);
	}
	public SQLiteDatabase getDataBase(){
		return this.db;
	}
	/** 全部データ書き込み */
	public void writeDB() {
		writeTable(new GameSwitch());
		writeTable(PartyMaterialStockList.getInstance());
		writeTable(MaterialStockList.getInstance());
		writeTable(new Tresure());
		writeTable(AllItem.getInstance());
		writeTable(AllMonster.getInstance());
		writeTable(AllMember.getInctance());
		writeTable(Chronicles.getInstance());
		writeTable(SignetMasters.getInstance());
		writeTable(ExpeditionaryList.getInstance());
	}
	/** 各データの書き込み*/
	private void writeTable(IDatabase data){
		try{
			// Every row of the table is deleted before the data writes itself, so the table holds
			// only the current state; if writing then fails, the table keeps only what was written
			// before the failure.
			db.execSQL("DELETE FROM " + data.getTableName());
			data.writeDatabase(db);
		}catch(Exception e){
			e.printStackTrace();
			Log.e("Write", String.valueOf(e.getMessage()));
			MessageBox.Show(e.getMessage() + "|" +" Data Write Error");
		}

	}
	/** データの読込 */
	public void readDB(){
		readTable(ExpeditionaryList.getInstance());
		readTable(Chronicles.getInstance());
		readTable(AllItem.getInstance());
		readTable(AllMonster.getInstance());
		readTable(new GameSwitch());
		readTable(PartyMaterialStockList.getInstance());
		readTable(MaterialStockList.getInstance());
		readTable(new Tresure());
		readTable(AllMember.getInctance());
		readTable(SignetMasters.getInstance());		

	}
	/** 各テーブルの読み込みを行う */
	public void readTable(IDatabase data){
		try{
			data.readDatabase(db);
		}catch(Exception e){
			e.printStackTrace();
			Log.e("Read", String.valueOf(e.getMessage()));
			MessageBox.Show(e.getMessage() + "|" +" Data Read Error");
		}
	}
}
