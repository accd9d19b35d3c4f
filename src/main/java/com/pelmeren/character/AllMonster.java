/*
 * Holds the master list of monster types, loaded from a Shift_JIS asset file, together with the
 * kill counts shown in the monster chronicle. Battle code gets fresh monsters by cloning a master
 * entry chosen by list index. Kill counts stay on the master entries and are saved as one text
 * row.
 */
package com.pelmeren.character;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelmeren.data.IDatabase;
import com.pelmeren.party.IParty;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * モンスター一覧
 *
 */
public class AllMonster extends ArrayList<AbsMonster> implements IDatabase{

	@Override
	public String getTableName() {
		return TABLE_NAME;
	}

	private static final String TABLE_NAME ="monster_chronicle";

	private static final String[] COLUMN_LIST = {"id","list_data",};

	private static AllMonster singleton = new AllMonster();

	private AllMonster(){}

	public static AllMonster getInstance(){
		return singleton;
	}

	public static IMonster createNewSummonMonster(IParty p,int IntID,boolean blnIdentfy){
		// IntID is used as a list index; the clone leaves the master unchanged, then gets its own
		// max HP, identification flag and party, and its state list is emptied.
		Monster mon = (Monster)singleton.get(IntID).clone();
		SummonMonster sumonMonster = SummonMonster.createNewSummonMonster(mon);
		sumonMonster.createNewMaxHp();
		sumonMonster.setIdent(blnIdentfy);
		sumonMonster.setNowParty(p);
		//モンスターにステートは想定していない
		sumonMonster.getStateList().clear();
		return sumonMonster;
	}

	public  static Monster createNewMonster(IParty p,int IntID,boolean blnIdentfy){
		Monster mon = (Monster)singleton.get(IntID).clone();
		mon.createNewMaxHp();
		mon.setIdent(blnIdentfy);
		mon.setNowParty(p);
		//モンスターにステートは想定していない
		mon.getStateList().clear();
		return mon;
	}

    //**************** モンスターデータ一括読込み **********************************
    public void Load(Context c){
		String FileName ="monster.dat";

		try {

			// If opening or reading fails, the catch leaves the list with whatever lines were
			// already added.
			InputStream fileInputStream = c.getAssets().open(FileName);
			//BufferedReaderを生成する
			BufferedReader in = new BufferedReader(new InputStreamReader(fileInputStream, "Shift_JIS"));
			String readString = null;
			while (true) {
				// ファイルの終端まで、1行ずつテキストを読み込む
				readString = in.readLine();
				// 最終行まで読み込んだか否かの判定
				if (readString == null) {
					break;
				}
				// Each line becomes one Monster built from its comma-separated fields; the \Q,\E
				// quoting makes split treat the comma literally, and file order fixes each entry's
				// index.
				singleton.add(new Monster(readString.split("\\Q,\\E")));
			}
			fileInputStream.close();
		} catch (IOException e) {
		}
    }


    /**
     * 指定したモンスターの撃破数を1加算する
     * @param id モンスターID
     */
    public static void addKillCount(int id){
		singleton.get(id).addKillCount(1);
    }

	/**
	 *  モンスター記録帳をクリア
	 */
	public void clearAllChronicle(){
		for(AbsMonster i :singleton){
			i.killCount = 0;
		}
	}

	@Override
	public void writeDatabase(SQLiteDatabase db) {

		// Builds one string of id,count: pairs; e.g. monsters 0 and 1 with 3 and 0 kills give
		// 0,3:1,0:, stored under the fixed id 1.
		StringBuilder listData =new StringBuilder("");
		for(AbsMonster i :this){
			listData.append( i.getID()+",");
			listData.append( i.getKillCount()+":");
		}

		StringBuilder strSQL = new StringBuilder("INSERT INTO monster_chronicle(id,list_data) VALUES( ");
		strSQL.append(	"'1',");
		strSQL.append("'" + listData+"')");
		db.execSQL(strSQL.toString());

	}

    @Override
    public void readDatabase(SQLiteDatabase db) {
        Cursor c = db.query(TABLE_NAME, COLUMN_LIST, null, null, null, null, "id ASC");

        c.moveToFirst();
	   	String[] st;
		if(c.getCount()>0){
		   	// Each pair is split back into id and count; the id is used as a list index and the
		   	// count is added, not assigned, so counts match the stored ones only when they started
		   	// at zero.
		   	st = c.getString(1).split("\\Q:\\E");
		   	for(String s : st){
				if(s.length()>0){
					String[] d = s.split("\\Q,\\E");
					get(Integer.parseInt(d[0])).addKillCount(Integer.parseInt(d[1]));
				}
		   	}
		}
		c.close();
    }
}
