/*
 * Defines the local save database: its file name, its schema version and the tables it creates.
 * SQLiteOpenHelper calls onCreate when the file is first created and onUpgrade when the stored
 * version is lower than DB_VERSION. Here an upgrade drops each table and rebuilds the schema
 * through onCreate, so saved data does not survive a version change.
 */
package com.pelmeren.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataSaveHelper extends SQLiteOpenHelper {

	// A constant for defining the database.
	private static final String DB_NAME = "save.db";
	// Bump this when changing the database schema.
	private static final int DB_VERSION = 7;

	public DataSaveHelper(Context context) {
		// Passing null uses the default cursor factory; the helper opens or creates save.db in the
		// app's database directory.
		super(context, DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The party table keeps party-wide state: map, switch and shop data, monster and item
		// counters, play time, gold and several text columns.
		db.execSQL("CREATE TABLE IF NOT EXISTS party " + "(id integer primary key, "
				+ " auto_map text , " + "switch_key text , " + "shop_item text, "
				+ "monster_count integer," +"item_count integer, "
				+ "play_time text," 
				+ "independent_training_data text, "
				+ "text_data text,"
				+ "gold integer,"
				+ "event_item text)");

		// 素材
		db.execSQL("CREATE TABLE IF NOT EXISTS lst_material" + "(id integer primary key,"
				+ "party_no integer,"
				+ "item_no integer)");

		// stock_material pairs an item number with a count; lst_material above ties an item number
		// to a party number.
		db.execSQL("CREATE TABLE IF NOT EXISTS stock_material" + "(id integer primary key,"
				+ "item_count integer," + "item_no integer)");

		//イベント（宝箱1回しか出さないように）
		db.execSQL("CREATE TABLE IF NOT EXISTS event_tresure" + "(id integer primary key,"
				+ "next_item_id integer,"
				+ "next_pop_walk integer)");

		//クロニクル（アイテム用）
		db.execSQL("CREATE TABLE IF NOT EXISTS item_chronicle" + "(id integer primary key ,"
				+ "list_data text)");
		//クロニクル（モンスター用）
		db.execSQL("CREATE TABLE IF NOT EXISTS monster_chronicle" + "(id integer primary key ,"
				+ "list_data text)");
		//クロニクルカウント
		db.execSQL("CREATE TABLE IF NOT EXISTS chronicle_count" + "(id integer primary key ,"
				+ "cnt integer)");
		//クロニクル完了（コンプリート）
		db.execSQL("CREATE TABLE IF NOT EXISTS chronicle_complete" + "(id integer primary key ,"
				+ "complete integer)");
		//遠征選択
		db.execSQL("CREATE TABLE IF NOT EXISTS expeditionary" + "(id integer primary key ,"
				+ "lv integer,"+ "targetid integer,"+ "siteid integer,"+ "modifierid integer)");

		//パーティ情報と分離
		String strSQL = "CREATE TABLE IF NOT EXISTS members ( member_id integer primary key, "
				+ "member_name text, "
				+ " hp integer, max_hp integer, "
				+ "magic text, "
				+ "mpw_0 integer, max_mpw_0 integer,"
				+ " mpw_1 integer, max_mpw_1 integer,"
				+ " mpw_2 integer, max_mpw_2 integer,"
				+ " mpw_3 integer, max_mpw_3 integer,"
				+ " mpw_4 integer, max_mpw_4 integer,"
				+ " mpw_5 integer, max_mpw_5 integer,"
				+ " mpw_6 integer, max_mpw_6 integer,"
				+ " mpw_7 integer, max_mpw_7 integer, "
				+ "mpw_8 integer, max_mpw_8 integer,"
				+ " mpp_0 integer, max_mpp_0 integer,"
				+ " mpp_1 integer, max_mpp_1 integer,"
				+ " mpp_2 integer, max_mpp_2 integer,"
				+ " mpp_3 integer, max_mpp_3 integer,"
				+ " mpp_4 integer, max_mpp_4 integer,"
				+ " mpp_5 integer, max_mpp_5 integer,"
				+ " mpp_6 integer, max_mpp_6 integer,"
				+ " mpp_7 integer, max_mpp_7 integer, "
				+ "mpp_8 integer, max_mpp_8 integer,"
				+ " mpa_0 integer, max_mpa_0 integer,"
				+ " mpa_1 integer, max_mpa_1 integer,"
				+ " mpa_2 integer, max_mpa_2 integer,"
				+ " mpa_3 integer, max_mpa_3 integer,"
				+ " mpa_4 integer, max_mpa_4 integer,"
				+ " mpa_5 integer, max_mpa_5 integer,"
				+ " mpa_6 integer, max_mpa_6 integer,"
				+ " mpa_7 integer, max_mpa_7 integer, "
				+ "mpa_8 integer, max_mpa_8 integer,"
				+ " mpy_0 integer, max_mpy_0 integer,"
				+ " mpy_1 integer, max_mpy_1 integer,"
				+ " mpy_2 integer, max_mpy_2 integer,"
				+ " mpy_3 integer, max_mpy_3 integer,"
				+ " mpy_4 integer, max_mpy_4 integer,"
				+ " mpy_5 integer, max_mpy_5 integer,"
				+ " mpy_6 integer, max_mpy_6 integer,"
				+ " mpy_7 integer, max_mpy_7 integer, "
				+ "mpy_8 integer, max_mpy_8 integer,"
				
				+ " p_str integer, p_int integer, p_pie integer, "
				+ "p_vit integer, p_agi integer, p_dex integer, p_luk integer, "
				+ "lv  integer, "
				+ "exp integer, "
				+ "gold integer, "
				+ "class_id  integer, "
				+ "race_id integer, "
				+ "atri_id integer, "
				+ "sex_id integer, "
				+ "wc integer, "
				+ "ac integer, "
				+ "partypos integer, "
				+ "partyno integer, "
				+ "state text, "
				+ "marks integer, "
				+ "rips integer, "
				+ "age integer, "
				+ "days integer, "
				+ "inmaze integer, "
				+ "item_0  integer, "
				+ "item_1  integer, "
				+ "item_2  integer, "
				+ "item_3  integer, "
				+ "item_4  integer, "
				+ "item_5  integer, "
				+ "item_6  integer, "
				+ "item_7  integer, "
				+ "item_8  integer, "
				+ "item_9  integer, "
				+ "item_state_0  integer, "
				+ "item_state_1  integer, "
				+ "item_state_2  integer, "
				+ "item_state_3  integer, "
				+ "item_state_4  integer, "
				+ "item_state_5  integer, "
				+ "item_state_6  integer, "
				+ "item_state_7  integer, "
				+ "item_state_8  integer, "
				+ "item_state_9  integer, "
				+ "signet integer,  "
				+ "maze_position integer,  "
				+ "floor integer,  "
				+ "x integer,  "
				+ "y integer,  "
				+ "potential_lv integer,  "
				+ "potential_effect integer,  "
				+ "potential_element integer,  "
				+ "potential_value integer "
				+ ")";
		// The members table stores one row per character, keyed by member_id. It holds current and
		// max pairs for four groups of nine values (mpw, mpp, mpa and mpy, indexes 0 to 8), seven
		// parameters, class, race, alignment and sex IDs, ten item slots each with an item_state
		// column, position fields and four potential columns.
		db.execSQL(strSQL);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Every drop uses if exists, so the upgrade succeeds whichever of these tables the old
		// file contains.
		db.execSQL("drop table if exists party");
		db.execSQL("drop table if exists shop_item");
		db.execSQL("drop table if exists members");
		db.execSQL("drop table if exists stock_material");
		db.execSQL("drop table if exists lst_material");
		db.execSQL("drop table if exists event_tresure");
		db.execSQL("drop table if exists item_chronicle");
		db.execSQL("drop table if exists monster_chronicle");
		db.execSQL("drop table if exists chronicle_count");
		db.execSQL("drop table if exists chronicle_complete");
		// With every table dropped first, onCreate rebuilds each one empty and with the current
		// columns.
		db.execSQL("drop table if exists expeditionary");

		// Create tables again
		onCreate(db);
	}

}
