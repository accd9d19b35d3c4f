/*
 * Holds saved party progress as static state: event switches, kill and item counters, play time,
 * floor and settings values, and the training strings. writeDatabase gathers this state into one
 * row of the party table, together with the auto map, shop item counts, gold and event items from
 * other classes. readDatabase restores that state from the first row, or builds starting data when
 * the table is empty. Several settings travel inside one key=value text column, which getTextData
 * produces and setTextData parses. Play time is the stored total plus the seconds since the last
 * resetStartTime call.
 */
package com.pelmeren;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelmeren.character.AllMember;
import com.pelmeren.chronicle.Chronicle;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.data.IDatabase;
import com.pelmeren.expeditionary.ExpeditionaryList;
import com.pelmeren.function.StringFunc;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.eventitem.EventItemList;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.Gold;
import com.pelmeren.window.AutoMapBox;
import com.pelmeren.window.MessageBox;

public class GameSwitch implements IDatabase{
	/**
	 * Ceiling for the monster and item counters; addMonsterCount and addItemCount clamp to it, so
	 * 99999990 plus 20 is stored as 99999999.
	 */
	private static final int MAX_COUNT = 99999999;
	//名前の最大文字数
	public static final int MAX_ENTRYNAMELENGHT = 8;
	private static final String TABLE_NAME = "party";
	//フリー版
	private static final boolean _Free = true; 
    /**
     * Column names handed to the query in readDatabase; each value is then read by name through
     * getColumnIndex.
     */
    private static final String[] COLUMN_LIST = 
	{  "auto_map,switch_key,shop_item,monster_count,item_count,play_time,independent_training_data,text_data,gold,event_item "};
	/**
	 * Event flags held as 0 or 1; getSwitchText saves all 40 as one digit each.
	 */
	private static int _EventSwitch[] = new int[40];
	private static int _MonsterCount = 0;
	private static int _ItemCount = 0;
	/**
	 * Wall-clock seconds at the start of the current session, set by resetStartTime.
	 */
	private static int _start_time = 0;
	/**
	 * Play seconds accumulated before the current session.
	 */
	private static int _play_time = 0;
	//自主トレのデータそのまま
	private static String _IndependentTraining = new String("");
	private static String _IndependentTrainingResult = "";
	//表示用自主トレ文字列
	private static String _IndependentTrainingResultText;
	private static String _TextData = new String("");
	private static int expeditionaryLv = 1;
	private static int _MaxFloor = 1;
	//ゲームクリアを行ったか
	private static int _GameClear = 0;
	private static int _Vibrate = 0;
	private static int _KeyLandscapeLayout = 0;
	private static int _KeyPortraitLayout = 0;
	private static int _OrientationHold = 0;
	
	public static StringBuffer getPlayTimeString()
	{
		StringBuffer s = new StringBuffer();		
		long t = GameSwitch.getPlayTimeSecond();
		// Shows hours and minutes only, each padded to two digits: 3725 seconds gives 01:02.
		s.append(StringFunc.padSpaceRight(Main.getTextByName("play_time"),8,"　") +
				 StringFunc.padSpaceLeft(String.valueOf(t/3600),2,"0") + ":" +
				 StringFunc.padSpaceLeft(String.valueOf((t%3600)/60),2,"0") );
		return s;
	}
	
	public static int getPlayTimeSecond()
	{
		// Adds the unsaved session span without changing any state, so it can be called
		// repeatedly; 600 stored plus 120 since start gives 720.
		return _play_time + (((int)(System.currentTimeMillis()/1000)) - _start_time );
	}
	
	public static String getItemCountString()
	{
		return StringFunc.padSpaceRight(Main.getTextByName("get_item_count"),8,"　") + getItemCount();
	}
	
	public static String getMonsterCountString()
	{
		return StringFunc.padSpaceRight(Main.getTextByName("kill_monster_count"),8,"　") + getMonsterCount();
	}	
	
	public static int getItemCount()
	{
		return _ItemCount;
	}
	public static boolean getFree()
	{
		return _Free;
	}
	public static void setVibrate(int vibrate)
	{
		_Vibrate = vibrate;
	}
	public static boolean getVibrate()
	{
		return (_Vibrate == 1) ? true : false;
	}
	public static int getOrientationHold() {
		return _OrientationHold;
	}
	public static void setOrientationHold(int value) {
		_OrientationHold = value;
	}
	
	public static int getKeyPortraitLayout()
	{
		return _KeyPortraitLayout;
	}
	public static void setKeyPortraitLayout(int value)
	{
		_KeyPortraitLayout = value;
	}
	public static int getKeyLandscapeLayout()
	{
		return _KeyLandscapeLayout;
	}
	public static void setKeyLandscapeLayout(int value)
	{
		_KeyLandscapeLayout = value;
	}
	public static int getMonsterCount()
	{
		return _MonsterCount;
	}
	public static void addItemCount(int value)
	{
		_ItemCount += value;
		if ( MAX_COUNT < _ItemCount )
			_ItemCount = MAX_COUNT;
	}
	public static void addMonsterCount(int value)
	{
		_MonsterCount += value;
		if ( MAX_COUNT < _MonsterCount )
			_MonsterCount = MAX_COUNT;
	}
	public static void setInit(int monsterCount,int itemCount,int playTime,String independentTraining,String textData)
	{
		_MonsterCount = monsterCount;
		_ItemCount = itemCount;
		// Restarts the session clock so that time already counted in playTime is not counted
		// again.
		GameSwitch.resetStartTime();
		_play_time = playTime;
		_IndependentTraining = independentTraining;
		_TextData = textData;
		// These defaults cover the fields the text data can override. setTextData runs last, so
		// keys present in textData win and missing keys keep these defaults.
		_MaxFloor = 1;
		expeditionaryLv = 1;
		_GameClear = 0;
		_OrientationHold = 0;
		Chronicle.clearData();
		setTextData(_TextData);
	}
	
	public static void resetStartTime()
	{
		_start_time = (int)(System.currentTimeMillis()/1000);
	}
	
	public static void updatePlayTime()
	{
		// Adds the span since _start_time but leaves _start_time unchanged, so calling this twice
		// without resetStartTime in between adds the same span twice.
		_play_time += ((int)(System.currentTimeMillis()/1000) - _start_time );
	}
	
	public static void clearplay_time()
	{
		_play_time = 0;
	}
	
	public static boolean isOn(int value)
	{
		return (_EventSwitch[value] == 1) ? true : false; 
	}
	
	public static void on(int value)
	{
		_EventSwitch[value] = 1; 
	}
	
	public static void off(int value)
	{
		_EventSwitch[value] = 0; 
	}
	
	/**
	 * Returns the live array, so any change the caller makes alters the switches directly.
	 */
	public static int[] getSwitch()
	{
		return _EventSwitch;
	}
	public static void setSwitch(int value , int index)
	{
		_EventSwitch[index] = value; 
	}	
	public static String getIndependentTraining()
	{
		return _IndependentTraining; 
	}
	public static void setIndependentTraining(String value)
	{
		_IndependentTraining = value;
	}

	public static void setIndependentTrainingResultText(String value) {
		_IndependentTrainingResultText = value;
	}
	public static String getIndependentTrainingResultText() {
		return _IndependentTrainingResultText; 
	}
	/**
	 * Each character must be one digit; "101" sets switches 0 to 2 to 1, 0 and 1 and leaves the
	 * rest unchanged. A string longer than the array, or a non-digit character, throws.
	 */
	public static void setSwitchText(String value)
	{
		for (int i = 0; i < value.length() ; i ++ )
		{
			_EventSwitch[i] = Integer.parseInt(value.substring(i,i + 1));
		}
	}
	
	public static void clearSwitchText()
	{
		for (int i = 0; i < _EventSwitch.length ; i ++ )
		{
			_EventSwitch[i] = 0; 
		}
	}
	
	public static String getSwitchText()
	{
		StringBuffer _result = new StringBuffer();
		for (int i = 0; i < _EventSwitch.length ; i ++ )
		{
			_result.append(_EventSwitch[i]);
		}
		return _result.toString();
	}
	
	public static int getExpeditionaryLv()
	{
		return expeditionaryLv;
	}
	
	public static void setExpeditionaryLv(int newExpeditionaryLv)
	{
		expeditionaryLv = newExpeditionaryLv; 
	}
	public static int getMaxFloor()
	{
		return _MaxFloor;
	}
	
	public static void clearMaxFloor()
	{
		_MaxFloor = 1;
	}
	
	public static void setMaxFloor(int floor)
	{
		// Only raises the record, so a lower floor is ignored; clearMaxFloor is the only way back
		// to 1.
		if ( _MaxFloor < floor  )
			_MaxFloor = floor;
	}
	
	public static void setGameClear(int GameClear)
	{
		_GameClear = GameClear; 
	}
	
	public static int getGameClear()
	{
		return _GameClear; 
	}
	
	/**
	 * Serialises the settings as KEY=value; pairs in a fixed order, which setTextData reads back.
	 * The wait type is taken from MessageBox.
	 */
	public static String getTextData()
	{
		String s = "MAX_FLOOR=" + _MaxFloor + ";";
		String s1 = "EXPEDITIONARY_LV=" + expeditionaryLv + ";";
		String s2 = "WAIT_TYPE=" + MessageBox.getWaitType() + ";";
		String s3 = "T_RESULT=" + _IndependentTrainingResultText + ";";
		String s4 = "GAME_CLEAR=" + _GameClear + ";";
		String s5 = "VIBRATE=" + _Vibrate + ";";
		String s6 = "KEY_LAYOUT=" + _KeyLandscapeLayout + ";";
		String s7 = "KEY_LAYOUT_P=" + _KeyPortraitLayout + ";";
		String s8 = "ORIENTATION_HOLD=" + _OrientationHold + ";";
		String s9 = "INDEPENDENT_REASULT=" + _IndependentTrainingResult + ";";
		return s + s1 + s2 + s3 + s4 + s5 + s6 + s7 + s8 + s9; 
	}

	public static void setTextData(String TextData)
	{
		// Splits on ';' and then on '='. Empty segments are skipped and unknown keys are ignored.
		// The literal quoting stops the separators from being read as regex syntax.
		String[] st = TextData.split("\\Q;\\E");
		for ( String s : st )
		{
			if ( 0 < s.length() )
			{
				String[] d = s.split("\\Q=\\E");
				if ( d[0].equals("MAX_FLOOR") )
				{
					_MaxFloor = Integer.parseInt(d[1].toString());
				}
				else if ( d[0].equals("WAIT_TYPE") )
				{
					MessageBox.setWaitType(Integer.parseInt(d[1].toString()));
				}
				else if ( d[0].equals("EXPEDITIONARY_LV")  )
				{
					expeditionaryLv = Integer.parseInt(d[1].toString());
				}
				else if ( d[0].equals("VIBRATE")  )
				{
					_Vibrate = Integer.parseInt(d[1].toString());
				}
				else if ( d[0].equals("KEY_LAYOUT")  )
				{
					_KeyLandscapeLayout = Integer.parseInt(d[1].toString());
				}
				else if ( d[0].equals("KEY_LAYOUT_P")  )
				{
					_KeyPortraitLayout = Integer.parseInt(d[1].toString());
				}
				else if ( d[0].equals("ORIENTATION_HOLD")  )
				{
					_OrientationHold = Integer.parseInt(d[1].toString());
				}				
				else if ( d[0].equals("GAME_CLEAR")  )
				{
					_GameClear = Integer.parseInt(d[1].toString());
				}
				else if ( d[0].equals("T_RESULT")  )
				{
					_IndependentTrainingResultText = d[1].toString();
				}				
				else if ( d[0].equals("INDEPENDENT_REASULT")  )
				{
					// An empty value splits into one element, so the previous result is kept
					// rather than reading past the array.
					if ( 1 < d.length )
						_IndependentTrainingResult = d[1].toString();
				}
				else if ( d[0].equals("MONSTER_LIST") )
				{
					//もんすたーりすと
				}
				else if ( d[0].equals("ITEM_LIST") )
				{
					//アイテムりすと
				}
			}
		}
	}	
	
	public static String getIndependentTrainingResult()
	{
		return _IndependentTrainingResult;
	}
	
	public static void setIndependentTrainingResult(String _IndependentTrainingResult)
	{
		GameSwitch._IndependentTrainingResult = _IndependentTrainingResult;
	}
	
	@Override
	public String getTableName(){
		return TABLE_NAME;
	}
	@Override
	public void writeDatabase(SQLiteDatabase db)
	{
		StringBuilder s = AutoMapBox.getAutoMapText();
		
		// Writes one row with the fixed id 0, and every value is bound as a string. Play time
		// comes from getPlayTimeSecond, so the current session is included in the saved total.
		String sql = "INSERT INTO " + TABLE_NAME + 
					"(id,auto_map,switch_key,shop_item,monster_count,item_count,play_time,independent_training_data,text_data,gold,event_item )" + 
					" VALUES(?,?,?,?,?,?,?,?,?,?,?)";
		// すべて文字列としてバインドする
		Object[] args = {
					String.valueOf(0),
					s.toString(), getSwitchText(),
					String.valueOf(AllItem.getShopItemCount()), String.valueOf(getMonsterCount()),
					String.valueOf(getItemCount()), String.valueOf(getPlayTimeSecond()),
					String.valueOf(getIndependentTraining()),
					getTextData(),
					String.valueOf(Gold.getGold()),
					String.valueOf(EventItemList.getInstance().getSaveString()) };
		
		db.execSQL(sql, args);
	}
	
	@Override
	public void readDatabase(SQLiteDatabase db)
	{
		// Only the first row is read. The count check is needed because an empty result leaves no
		// row to read after moveToFirst.
		Cursor c = db.query(TABLE_NAME,COLUMN_LIST, null , null,null,null,null);
		c.moveToFirst();
		if ( 0 < c.getCount() )
		{
			AllMember.getInctance().setPartyNo(0);
			// Switches are set separately because setInit does not touch them; setInit then
			// applies text_data through setTextData.
			setSwitchText(c.getString(c.getColumnIndex("switch_key")));
			setInit(c.getInt(c.getColumnIndex("monster_count")),c.getInt(c.getColumnIndex("item_count")),c.getInt(c.getColumnIndex("play_time")),c.getString(c.getColumnIndex("independent_training_data")),c.getString(c.getColumnIndex("text_data")));
			AllItem.setShopItemCount(c.getString(c.getColumnIndex("shop_item")));
			StringBuffer s = new StringBuffer(c.getString(c.getColumnIndex("auto_map")));
			Gold.setGold(c.getInt(c.getColumnIndex("gold")));
			EventItemList.getInstance().setHaveDate(c.getString(c.getColumnIndex("event_item")));
			// An empty saved map leaves the current auto map unchanged.
			if ( 0 < s.length())
				AutoMapBox.setAutoMapText(s);
				
		}else{
			//パーティデータがないので初期データを作る
			initMakeData();
		}
		c.close();
	}

	private void initMakeData()
	{
		GameSwitch.clearSwitchText();
		// Set before setInit, which does not reset this value and, given empty text data, does not
		// override it, so a new game starts with portrait layout 3.
		GameSwitch.setKeyPortraitLayout(3);
		GameSwitch.setInit(0, 0, 0, "", "");
		ExpeditionaryList.getInstance().init(1);
		Chronicles.initData(ChronicleEnum.values().length);
		// A new party starts with 1000 gold.
		Gold.setGold(1000);
	}
	

}
