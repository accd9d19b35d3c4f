/*
 * Reads every row of a table from another save database and turns each row into a Player inside a
 * new PlayerParty. A subclass constructor must call setData with the table and column names before
 * Load runs. Load opens the cursor and convertPlayer walks it row by row. For each row,
 * commonConvert reads the shared columns, and the subclass's originalConvert adds its own through
 * the protected cursor and newPlayer fields.
 */
package com.pelmeren.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelmeren.character.Player;
import com.pelmeren.masters.job.JobList;
import com.pelmeren.masters.race.RaceMasterList;
import com.pelmeren.party.PlayerParty;

/** 転生の時代データロード */
public abstract class AbsLoadReincarnationData {
	/**
	 * Created once per instance, so calling Load a second time appends to the same party.
	 */
	private PlayerParty newparty = new PlayerParty();
	private int recordCount = 0;
	protected Player newPlayer =new Player();
	private SQLiteDatabase db;
	private String[] fieldList;
	private String tableName;
	protected Cursor c;
	public AbsLoadReincarnationData(SQLiteDatabase db){
		this.db = db;
	}

	/** 必要情報をセットする */
	protected void setData(String tableName,String[] fieldList){
		this.fieldList = fieldList;
		this.tableName = tableName;
	}

	/** データロード */
	public PlayerParty Load(){
		c = db.query(tableName, fieldList, null, null, null, null, null);
		c.moveToFirst();
		recordCount = c.getCount();
		this.convertPlayer();
		return newparty;
	}
	/** プレイヤーデータ変換 */
	private void convertPlayer(){
		for(int i = 0; i < recordCount ;i++){
			// A fresh Player is needed for each row because commonConvert and originalConvert both
			// write into newPlayer.
			newPlayer = new Player();
			newparty.getParty().add(getPlayer(c));
			c.moveToNext();
		}
		c.close();
		c =null;
	}
	/** 共通ロード */
	private void commonConvert(){
		newPlayer.setName(c.getString(c.getColumnIndex("member_name")));
		newPlayer.setLV(c.getInt(c.getColumnIndex("lv")));
		newPlayer.setJob(JobList.getNewInstance(c.getInt(c.getColumnIndex("class_id"))));
		newPlayer.setRace(RaceMasterList.getNewRace(c.getInt(c.getColumnIndex("race_id"))));
		newPlayer.setMarks(c.getInt(c.getColumnIndex("marks")));
		newPlayer.setRips(c.getInt(c.getColumnIndex("rips")));
		newPlayer.getSignet().addSignet( c.getInt(c.getColumnIndex("signet")));

	}
	/** 個別の変換 */
	private  Player getPlayer(Cursor c){
		//データベースの種類で変化する箇所のみabstractに切る
		commonConvert();
		originalConvert();
		return newPlayer;
	}
	protected abstract void originalConvert();
}
