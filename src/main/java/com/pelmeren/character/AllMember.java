/*
 * Keeps every adventurer in one singleton list inherited from PlayerParty, and builds temporary
 * PlayerParty views from it by filtering on partyNo, partyPos, maze flag, location or state. The
 * static helpers read the current singleton, so after CreateNew they see the new list while code
 * holding an earlier getInctance result keeps the old one. Members are cast to Player throughout,
 * so the list must hold only Player objects. Saving writes one INSERT per member that is not lost,
 * and loading rebuilds the list from the members table in cursor order.
 */
package com.pelmeren.character;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelmeren.Locate;
import com.pelmeren.data.IDatabase;
import com.pelmeren.party.PlayerParty;

import java.util.Iterator;

/**
 * パーティ
 *
 */
public class AllMember extends PlayerParty implements IDatabase{


	private static final String TABLE_NAME = "members";

	/**
	 * The order here fixes the column indexes of the cursor that readDatabase hands to each new
	 * Player.
	 */
	private static final String[] COLUMN_LIST = {
		"member_id",
		"member_name",
		"hp",
		"max_hp",
		"magic",
		"mpw_0",
		"max_mpw_0",
		"mpw_1",
		"max_mpw_1",
		"mpw_2",
		"max_mpw_2",
		"mpw_3",
		"max_mpw_3",
		"mpw_4",
		"max_mpw_4",
		"mpw_5",
		"max_mpw_5",
		"mpw_6",
		"max_mpw_6",
		"mpp_0",
		"max_mpp_0",
		"mpp_1",
		"max_mpp_1",
		"mpp_2",
		"max_mpp_2",
		"mpp_3",
		"max_mpp_3",
		"mpp_4",
		"max_mpp_4",
		"mpp_5",
		"max_mpp_5",
		"mpp_6",
		"max_mpp_6",
		"mpa_0",
		"max_mpa_0",
		"mpa_1",
		"max_mpa_1",
		"mpa_2",
		"max_mpa_2",
		"mpa_3",
		"max_mpa_3",
		"mpa_4",
		"max_mpa_4",
		"mpa_5",
		"max_mpa_5",
		"mpa_6",
		"max_mpa_6",
		"mpy_0",
		"max_mpy_0",
		"mpy_1",
		"max_mpy_1",
		"mpy_2",
		"max_mpy_2",
		"mpy_3",
		"max_mpy_3",
		"mpy_4",
		"max_mpy_4",
		"mpy_5",
		"max_mpy_5",
		"mpy_6",
		"max_mpy_6",
		"p_str",
		"p_int",
		"p_pie",
		"p_vit",
		"p_agi",
		"p_dex",
		"p_luk",
		"lv",
		"exp",
		"gold",
		"class_id",
		"race_id",
		"atri_id",
		"sex_id",
		"wc",
		"ac",
		"partypos",
		"partyno,state",
		"marks",
		"rips",
		"age",
		"days",
		"inmaze",
		" item_0",
		"item_1",
		" item_2",
		"item_3",
		" item_4",
		"item_5",
		" item_6",
		"item_7",
		" item_8",
		"item_9",
		" item_state_0",
		"item_state_1",
		" item_state_2",
		"item_state_3",
		" item_state_4",
		"item_state_5",
		" item_state_6",
		"item_state_7",
		" item_state_8",
		"item_state_9",
		"signet",
		"maze_position",
		"floor",
		"x",
		"y",
		"potential_lv",
		"potential_effect",
		"potential_element",
		"potential_value",
		};

	private static AllMember allMenber = new AllMember();	//Singleton


    /**
     * Ends at VALUES with no value list: writeDatabase appends each player's getSaveSQL text,
     * which has to supply the values in exactly this column order and count.
     */
    private final String SQL_MEMBER_INSERT = new String( "INSERT INTO members " +
    		"(member_id,member_name,hp,max_hp,magic," +
    		"mpw_0,max_mpw_0,mpw_1,max_mpw_1,mpw_2," +
    		"max_mpw_2,mpw_3,max_mpw_3,mpw_4,max_mpw_4," +
    		"mpw_5,max_mpw_5,mpw_6,max_mpw_6," +
    		"mpp_0,max_mpp_0,mpp_1,max_mpp_1,mpp_2," +
    		"max_mpp_2,mpp_3,max_mpp_3,mpp_4,max_mpp_4," +
    		"mpp_5,max_mpp_5,mpp_6,max_mpp_6," +
    		"mpa_0,max_mpa_0,mpa_1,max_mpa_1,mpa_2," +
    		"max_mpa_2,mpa_3,max_mpa_3,mpa_4,max_mpa_4," +
    		"mpa_5,max_mpa_5,mpa_6,max_mpa_6," +
    		"mpy_0,max_mpy_0,mpy_1,max_mpy_1,mpy_2," +
    		"max_mpy_2,mpy_3,max_mpy_3,mpy_4,max_mpy_4," +
    		"mpy_5,max_mpy_5,mpy_6,max_mpy_6," +
    		"p_str,p_int,p_pie,p_vit,p_agi," +
    		"p_dex,p_luk,lv,exp,gold," +
    		"class_id,race_id,atri_id,sex_id," +
    		"wc,ac,partypos,partyno,state," +
    		"marks,rips,age,days,inmaze, " +
    		"item_0 , item_1 , item_2 , item_3 , item_4 ," +
    		" item_5 , item_6 , item_7 , item_8 , item_9 ," +
    		" item_state_0 , item_state_1 , item_state_2 , " +
    		"item_state_3 , item_state_4 , item_state_5 , item_state_6 , " +
    		"item_state_7 , item_state_8 , item_state_9 , " +
    		"signet,maze_position,floor,x,y, " +
    		"potential_lv,potential_effect,potential_element,potential_value) VALUES");

	//**************** コンストラクタ	（インスタンス化禁止） ************************
	private AllMember(){
	}
	public static AllMember getInctance(){
		return allMenber;
	}

	public static void CreateNew(){
		allMenber = new AllMember();
	}
	//**************** 指定した位置の、別パーティに属する探索者を取得 **********************
	public static PlayerParty findMazeParty(Locate l,int no){
		PlayerParty newParty = new PlayerParty();

		for(ICharacter c : allMenber.getParty()){
			Player p = (Player) c;
			// A member is picked when it stands on the same position as l and belongs to another
			// party number; e.g. with no = 3, party 3 on that square is left out while party 5
			// there is included.
			if(p.getLocate().IsSamePosition(l) && p.partyNo !=no){
				newParty.getParty().add(p);
			}
		}
		return newParty;
	}
	//**************** ロストキャラクタを削除する ******************************
	public void deleteLostCharacter(){
		// Uses the iterator's remove so the list can shrink while it is being walked.
		Iterator<ICharacter> iteP = getParty().iterator();

		while(iteP.hasNext()){
			ICharacter p = iteP.next();
			if(p.getStateList().isLost()){
				iteP.remove();
			}
		}
	}
	public static void deleteCharacter(int id){
		for(ICharacter c : allMenber.getParty()){
			if(c.getID()==id){
				// The break right after remove ends the loop before it advances, so only the first
				// member with that id is removed and the changed list is not iterated again.
				allMenber.getParty().remove(c);
				break;
			}

		}
	}
	//**************** 指定したパーティが全滅しているかを取得 ******************************
	public static boolean isPartyAllDead(int No){
		// Starts false, so a party number with no members reports not all dead. E.g. party 2 with
		// A dead and B alive: A sets true, then B sets false and breaks, giving false.
		boolean blnResult = false;
		for(ICharacter p : allMenber.getParty()){
			if(No != ((Player)p).partyNo){
				continue;
			}
			if(p.getStateList().isGameOverTarget()){
				blnResult = true;
			}else{
				blnResult = false;
				break;
			}
		}
		return blnResult;
	}
	//**************** 指定したパーティを生成 **********************
	public static PlayerParty getParty(int No){
		PlayerParty newParty = new PlayerParty();
		newParty.setPartyNo(No);
		for(ICharacter p : allMenber.getParty()){
			if(No == ((Player)p).partyNo){
				newParty.getParty().add((Player)p);
			}
		}
		return newParty;
	}
	//**************** スタンバイのパーティーを生成 ******************************
	public static PlayerParty getStanbyParty(){
		PlayerParty newParty = new PlayerParty();
		for(ICharacter c : allMenber.getParty()){
			Player p = (Player)c;
			// Standby means partyNo -1 at partyPos 0; the training list below uses -2 for both.
			if( p!=null && p.partyPos == 0 && p.partyNo == -1){
				newParty.getParty().add(p);
			}
		}
		return newParty;
	}
	//**************** 独り訓練場のパーティーを生成 **************************
	public static PlayerParty getIndependentTrainingParty(){
		PlayerParty newParty = new PlayerParty();
		for(ICharacter c : allMenber.getParty()){
			if( c!=null ){
				Player p = (Player)c;
				if(p.partyPos == -2 && p.partyNo == -2){
					newParty.getParty().add(p);
				}
			}
		}
		return newParty;
	}
	//**************** 寺院のパーティーを生成 ************************************

	public static PlayerParty getTempleParty(){
		PlayerParty newParty = new PlayerParty();
		for(ICharacter c : allMenber.getParty()){
			if( c!=null ){
				Player p = (Player)c;
				// Only members in party 0 or on standby (-1) qualify, and only when their state
				// list calls for temple cure.
				if((p.partyNo == 0 || p.partyNo == -1) && p.getStateList().isCureTemple()){
					newParty.getParty().add(p);
				}
			}
		}
		return newParty;
	}
	//**************** 迷宮に潜っているキャラを取得 ********************************
	public static PlayerParty getInMazeParty(){
		PlayerParty newParty = new PlayerParty();
		for(ICharacter p : allMenber.getParty()){
			if(p.getInMaze() ==1){
				newParty.getParty().add(p);
			}
		}
		return newParty;
	}
	//**************** 迷宮に潜っていて死んでいるキャラを取得 ********************************
	public static PlayerParty getInMazeDeadParty(){
		PlayerParty newParty = new PlayerParty();
		for(ICharacter p : allMenber.getParty()){
			if(p.getInMaze() ==1 && p.isDead()){
				newParty.getParty().add(p);
			}
		}
		return newParty;
	}


	//**************** 新たなIDを取得する *************************************************
	public static int GetNewID(){
		// Starts at 0, so an empty list yields 1 and ids at or below zero never raise the maximum;
		// e.g. ids 1, 4 and 2 give 5, and gaps are not reused.
		int intMax =0;

		for(ICharacter c :allMenber.getParty()){
			if(intMax <c.getID()){
				intMax = c.getID();
			}
		}

		return intMax + 1;
	}
	//**************** 新たなPartyNoを取得する *************************************************
	public static int getNewPartyNo(){
		// Standby (-1) and training (-2) numbers stay below the starting 0, so with no member in a
		// positive party this returns 1.
		int intMax =0;

		for(ICharacter c :allMenber.getParty()){
			if(intMax <((AbsCharacter)c).partyNo){
				intMax = ((AbsCharacter)c).partyNo;
			}
		}
		return intMax + 1;
	}

	//*********** 最終キャラクタの取得 ****************************************************
	public  ICharacter getLastChara(){
		// Reads index size-1, so it expects at least one member; on an empty list the index would
		// be -1.
		return allMenber.getParty().get(allMenber.getParty().size()-1);
	}



	//******************** キャラクタの追加 *****************************************
	public void Add(AbsCharacter newChara){
		allMenber.getParty().add((Player)newChara);
	}

	@Override
	public String getTableName() {
		return TABLE_NAME;
	}

	@Override
	public void writeDatabase(SQLiteDatabase db) {
		for(ICharacter pp : getParty()){
			Player p = (Player)pp;
			// Lost characters are skipped, so they do not appear in the saved rows.
			if(!p.getStateList().isLost()){
				StringBuilder sSQL = new StringBuilder(SQL_MEMBER_INSERT);
				sSQL.append(p.getSaveSQL());
				db.execSQL(sSQL.toString());
			}
		}
	}
	@Override
	public void readDatabase(SQLiteDatabase db) {
		Cursor c = db.query(TABLE_NAME, COLUMN_LIST, null, null, null, null, null);
		// Clears first so the list mirrors the table; with an empty table isAfterLast is true at
		// once and no members are added.
		getParty().clear();
		c.moveToFirst();
	    while(!c.isAfterLast()){
	    	getParty().add(new Player(c));
	        c.moveToNext();
	    }
	    c.close();
	}

}
