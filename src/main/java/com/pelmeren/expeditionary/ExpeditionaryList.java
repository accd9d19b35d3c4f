/*
 * Keeps the game's expedition jobs in a single shared list that is also saved to and loaded from
 * the "expeditionary" table. init replaces the contents with ten jobs at the given level with ids
 * 0 to 9. createNewExpeditionary adds one more job while fewer than MAX_LIST_COUNT exist, giving
 * it the id one past the largest. removeExpeditionarySelect lets the player delete a job, but not
 * when three or fewer remain. readDatabase clears the list and rebuilds it from the table's rows.
 */
package com.pelmeren.expeditionary;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelmeren.data.IDatabase;
import com.pelmeren.data.ISqlInsterble;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;
import com.pelmeren.window.YesNoBox;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * クエストリスト.
 * 
 * 
 */
public class ExpeditionaryList extends ArrayList<IExpeditionary>
		implements IDatabase {

	/** 依頼クエストの個数. */
	private static final int EXPEDITIONARY_COUNT = 10;
	/** 最大の依頼クエストの数. */
	public static int MAX_LIST_COUNT = 40;

	/** LVレート. */
	private static int LV_RAITO = 40;

	/** テーブル名. */
	private static final String TABLE_NAME = "expeditionary";

	/** カラム名. */
	private static final String[] COLUMN_LIST = {
			"id",
			"lv",
			"targetid",
			"siteid",
			"modifierid",
	};
	/** シングルトン. */
	private static ExpeditionaryList singlton = new ExpeditionaryList();

	/**
	 * The constructor is private, so singlton is the only instance and every method works on it.
	 */
	private ExpeditionaryList() {
	}

	/**
	 * インスタンスのゲッター.
	 * 
	 * @return インスタンス
	 */
	public static ExpeditionaryList getInstance() {
		return singlton;
	}

	/**
	 * 初期化関数.
	 * 
	 * @param expeditionaryLv
	 *            期待難易度
	 */
	public void init(final int expeditionaryLv) {
		// Clearing first means init discards all existing jobs.
		singlton.clear();
		// 1ゲームに持つ数のクエストを生成する
		for (int i = 0; i < EXPEDITIONARY_COUNT; i++) {
			createNewExpeditionary(expeditionaryLv, i);
		}
	}

	/**
	 * 指定の遠征を作成する.
	 * 
	 * @param expeditionaryLv
	 *            期待難易度
	 * @param id
	 *            ID
	 */
	public void createNewExpeditionary(int expeditionaryLv, int id) {
		// The caller supplies the id, and it is not checked for duplicates.
		singlton.add(new Expeditionary(expeditionaryLv, id));
	}

	/**
	 * 新規遠征の追加.
	 * 
	 * @return 追加した新規遠征
	 * @param expeditionaryLv
	 *            期待難易度
	 */
	public Expeditionary createNewExpeditionary(final int expeditionaryLv) {
		Expeditionary expeditionary = null;
		if (canNewExpeditionary()) {
			// A Dice.get255 roll above LV_RAITO keeps the requested level. Otherwise level 1 is
			// passed, which the Expeditionary constructor replaces with a random low level. The
			// method returns null when the list is full.
			if (LV_RAITO < Dice.get255()) {
				expeditionary = new Expeditionary(expeditionaryLv, getMaxID());
			} else {
				expeditionary = new Expeditionary(1, getMaxID());
			}
			singlton.add(expeditionary);
		}
		return expeditionary;
	}

	/**
	 * 遠征の各最小IDを決定する.
	 * 
	 * @return 次の遠征の最小ID.
	 */
	private int getMaxID() {
		// IDが最大のものを抽出
		int lastID = 0;
		// Returns one past the highest id, or 0 for an empty list; ids 0, 3 and 7 give 8.
		Iterator<IExpeditionary> iteQua = iterator();
		while (iteQua.hasNext()) {
			IExpeditionary e = iteQua.next();
			if (lastID <= e.getID()) {
				lastID = e.getID() + 1;
			}
		}
		return lastID;
	}

	/**
	 * 新規依頼クエストを作成できるかどうかのチェック.
	 * 
	 * @return true:作成可能 false:作成不可
	 */
	public boolean canNewExpeditionary() {
		return (size() < MAX_LIST_COUNT);
	}

	/**
	 * 仕事の削除をする.
	 * 
	 * @return true:削除した false:しなかった
	 */
	public boolean removeExpeditionarySelect() {
		boolean isRemoved = false;
		// The names are added in list order, so the index SelectBox returns maps directly to get
		// and remove. A negative index means nothing was chosen.
		if (singlton.size() > 3) {
			ArrayList<String> list = new ArrayList<String>();
			Iterator<IExpeditionary> iteQua = singlton.iterator();
			while (iteQua.hasNext()) {
				list.add(iteQua.next().getName());
			}

			int idx = SelectBox.show(list);
			if (-1 < idx) {
				Expeditionary e = (Expeditionary) get(idx);
				String s = e.getName();
				if (YesNoBox.Show(s + Main.getTextByName("delete_ok"))) {
					MessageBox.Show(s + Main.getTextByName("deleted"));
					singlton.remove(idx);
					return true;
				}
			}
		} else {
			// 残り三個のみだとできない
			MessageBox.Show(Main.getTextByName("expeditionary_no_delete"));
		}
		// Reached with false when there are too few jobs, nothing is chosen or the deletion is
		// declined.
		return isRemoved;
	}

	@Override
	public String getTableName() {
		return TABLE_NAME;
	}

	@Override
	public void writeDatabase(SQLiteDatabase db) {
		Iterator<IExpeditionary> iter = iterator();
		while (iter.hasNext()) {
			ISqlInsterble s = iter.next();
			db.execSQL(s.getInsertSQL());
		}
	}

	@Override
	public void readDatabase(SQLiteDatabase db) {
		// Rows come back ordered by id ascending. The count check keeps an empty table from
		// building an Expeditionary from a missing row, and the cursor is closed afterwards.
		Cursor c = db.query(TABLE_NAME,
				COLUMN_LIST, null, null, null, null,
				"id ASC");
		singlton.clear();
		c.moveToFirst();

		if (c.getCount() > 0) {
			do {
				singlton.add(new Expeditionary(c));
			} while (c.moveToNext());
		}

		c.close();
	}
}
