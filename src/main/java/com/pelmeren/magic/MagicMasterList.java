/*
 * Holds every spell in one shared list. Load fills it from magic.dat, and the static lookups
 * search it, so they find nothing until Load has run.
 */
package com.pelmeren.magic;

import android.content.Context;

import com.pelmeren.function.Dice;
import com.pelmeren.window.MessageBox;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * 魔法のマスターリスト
 */
public class MagicMasterList extends ArrayList<IMagic> {

	/** インスタンス */
	private static MagicMasterList _AllMagic = new MagicMasterList();

	/**
	 * 非公開の空コンストラクタ
	 */
	private MagicMasterList() {
	}

	/**
	 * インスタンスを取得
	 * @return インスタンス
	 */
	static public MagicMasterList getInstance(){
		return _AllMagic;
	}

	/**
	 * ランダムなモンスター魔法を呼び出す。
	 * @param lv レベル
	 * @param classID モンスターの魔法クラス
	 * @return 選んだ魔法
	 */
	static public IMagic getRandomMonsterMagic(int lv, int classID){
		ArrayList<IMagic> magicList= new ArrayList<IMagic>();
		for(IMagic i : _AllMagic){
			// lv / 3 + 1 is an exclusive bound: monster level 7 allows spells of level 2 or lower.
			if((i.getClassID() == classID)&&(i.canMonster())&&(i.getLV() < (lv / 3 + 1)))
				magicList.add(i);
		}
		// An empty match list gives null; otherwise the Dice result is used directly as the index.
		return (magicList.size() == 0)? null : magicList.get(Dice.getValue(1, magicList.size(), -1));
	}

	/**
	 * 名前で魔法を検索
	 * @param strMagicName 魔法の名前
	 * @return 見つかった魔法
	 */
	public static IMagic findMagic(String strMagicName) {
		for(IMagic m : _AllMagic){
			if(m.getName().equals(strMagicName))
				return m;
		}
		return null;
	}

	/** データファイルパス */
	final private static String FILE_PATH = "magic.dat";
	/**
	 * 魔法のデータを読み込む
	 * @param c コンテキスト
	 */
	public void Load(Context c){
	    try {
	        InputStream fileInputStream = c.getAssets().open(FILE_PATH);
	        // Rows are read as Shift_JIS and split on literal commas. Field 8 names a class in
	        // this package, which is built with its no-argument constructor and given the whole
	        // row.
	        BufferedReader in = new BufferedReader(new InputStreamReader(fileInputStream, "Shift_JIS"));
	        for(;;){
	            String readString = in.readLine();
				if(readString == null) break;
				String[] MagicData = readString.split("\\Q,\\E");
				try {
					Class<?> clazz = Class.forName(
	            		"com.pelmeren.magic." + MagicData[8]);
	            	// インスタンスを生成
					IMagic newMagic = (IMagic)clazz.newInstance();
					newMagic.setData(MagicData);
					// The constructor is private, so _AllMagic is the receiver itself; calling
					// Load again appends every row a second time.
					_AllMagic.add(newMagic);
				} catch (IllegalAccessException e) {
					// A reflection failure shows the error box and skips only that row; an
					// IOException ends loading quietly, keeping the rows read so far.
					MessageBox.ShowRes("error_magic_data");
					e.printStackTrace();
				} catch (InstantiationException e) {
					MessageBox.ShowRes("error_magic_data");
					e.printStackTrace();
				} catch (ClassNotFoundException e) {
					MessageBox.ShowRes("error_magic_data");
					e.printStackTrace();
				}
	        }
			fileInputStream.close();
	    } catch (IOException e) {
	    }
	}
}
