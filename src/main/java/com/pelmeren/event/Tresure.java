/*
 * Keeps a static list of treasure records shared by every Tresure, each holding a step counter
 * toward its next appearance. walk() lowers every counter by one per step. execute() pops the
 * first record whose id equals State once its counter is below zero: it fills Booty, rerolls the
 * counter and opens the Treasure window. writeDatabase and readDatabase save and load the list as
 * rows of id, next item id and remaining steps, and fall back to EventList's initEventTresure when
 * the table is empty or an operation throws.
 */
package com.pelmeren.event;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelmeren.battle.Booty;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.data.IDatabase;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.IParty;
import com.pelmeren.window.MessageBox;

import java.util.ArrayList;

/**
 * 拾った宝箱を処理するクラス
 */
public class Tresure extends EventContentAbs implements IDatabase {
	/**
	 * テーブルの名前
	 */
	private static final String TABLE_NAME = "event_tresure";
	/**
	 * データ読み込み用カラムリスト
	 */
	private static final String[] COLUMN_LIST = {"id", "next_item_id", "next_pop_walk"};

	/**
	 * 宝箱リスト
	 */
	private static ArrayList<EventTresure> eventTresure = new ArrayList<EventTresure>();

	/**
	 * 宝箱イベントリストを取得する
	 * @return	宝箱のリスト
	 */
	public static ArrayList<EventTresure> getEventTresure(){
		// Returns the live list rather than a copy, so changes made by callers are seen by every
		// Tresure.
		return eventTresure;
	}

	/**
	 * 一歩歩いたときに各宝箱の次の出現までの歩数を1減らす
	 */
	public static void walk() {
		for (EventTresure t : eventTresure) {
			// Counters keep dropping below zero while a chest waits to be opened; execute only
			// checks for a negative value.
			--t.nextPopWalk;
		}
	}

	/* (非 Javadoc)
	 * @see com.pelmeren.event.EventContentAbs#execute(com.pelmeren.party.IParty)
	 */
	@Override
	public int execute(IParty nowParty) {
		//宝箱
		for (EventTresure t : eventTresure) {
			//同じIDの宝箱で、次の出現歩数が0未満になった場合ポップ
			if (t.id == State) {
				// A counter of exactly 0 still waits one more step. For example, after a roll of 3
				// the chest pops on the fourth walk() call: 2, 1, 0, -1.
				if (t.nextPopWalk < 0) {
					//次の出現歩数を設定
					t.nextPopWalk = Dice.getValue(Da, Db, Dc);
					//リセット
					encountMonsterID = -1;
					//宝箱の中身を設定
					Booty.clear();
					// Gold is drawn using the current floor, and the item id is drawn with the
					// stored nextItemId as the second argument. That value was set on this chest's
					// previous pop, and DataId is stored only afterwards, so DataId affects the
					// next pop rather than this one.
					Booty.AddBooty(0L, Dice.getValue(nowParty.getLocate().floor, 1000, 1), Dice.getValue(1, t.nextItemId, 0), 1, null);

					//次のアイテムIDを設定
					t.nextItemId = DataId;

					MessageBox.ShowRes("found_treasure");

					//パーティ停止
					MainView.setStop();
					MainWindow.showWindow(COMMAND_KEY.Treasure);
					// Only the first matching record pops per call.
					return Id + 1;
				}
			}
		}
		// Also reached when no record's id equals State, or when the matching counter is still
		// zero or above.
		return Id + 1;
	}

	@Override
	public String getTableName() {
		return TABLE_NAME;
	}

	@Override
	public void writeDatabase(SQLiteDatabase db) {
		// Each non-null record becomes one INSERT, with all three values written as quoted
		// literals.
		try{
			for (EventTresure t : eventTresure){
				if (t!= null){
					String s1 = "'" + t.id + "',";
					String s2 = "'" + t.nextItemId + "',";
					String s3 = "'" + t.nextPopWalk + "')";

					db.execSQL("INSERT INTO " + TABLE_NAME + "("
							+ COLUMN_LIST[0] + ","
							+ COLUMN_LIST[1] + ","
							+ COLUMN_LIST[2] +

							") VALUES (" + s1 + s2 + s3);
				}
			}
		} catch (Exception e) {
			// If any insert throws, the list is rebuilt by initEventTresure and the inserts are
			// tried once more from the start of the rebuilt list.
			EventList.getInstance().initEventTresure();

			try{
				for (EventTresure t : eventTresure){
					if (t!= null){
						String s1 = "'" + t.id + "',";
						String s2 = "'" + t.nextItemId + "',";
						String s3 = "'" + t.nextPopWalk + "')";

						db.execSQL("INSERT INTO " + TABLE_NAME + "("
								+ COLUMN_LIST[0] + ","
								+ COLUMN_LIST[1] + ","
								+ COLUMN_LIST[2] +

								") VALUES (" + s1 + s2 + s3);
					}
				}
			} catch (Exception e2) {
				// A second failure just rebuilds the list again; no exception leaves this method.
				EventList.getInstance().initEventTresure();
			}
		}
	}

	@Override
	public void readDatabase(SQLiteDatabase db) {
		try {
			// Reads every row with no filter or ordering, so the list order follows whatever order
			// the query returns.
			Cursor c = db.query(TABLE_NAME, COLUMN_LIST, null, null, null, null, null);
			c.moveToFirst();

			int tresureCount = c.getCount();
			//レコード数が0の場合イベント初期化
			if (tresureCount == 0) {
				// An empty table means nothing was saved, so the list is built by initEventTresure
				// instead of from rows.
				EventList.getInstance().initEventTresure();
			//レコードが存在する場合リストに格納
			} else {
				for (int i = 0; i < tresureCount; ++i) {
					EventTresure t = new EventTresure();
					t.id = c.getInt(c.getColumnIndex(COLUMN_LIST[0]));
					t.nextItemId = c.getInt(c.getColumnIndex(COLUMN_LIST[1]));
					t.nextPopWalk = c.getInt(c.getColumnIndex(COLUMN_LIST[2]));

					// Rows are appended, not substituted, so any records already in the list stay
					// ahead of the loaded ones.
					getEventTresure().add(t);

					c.moveToNext();
				}
			}
			c.close();
		} catch (Exception e) {
			// On any read error, the rows added so far are discarded before the list is rebuilt.
			getEventTresure().clear();
			EventList.getInstance().initEventTresure();
		}
	}
}
