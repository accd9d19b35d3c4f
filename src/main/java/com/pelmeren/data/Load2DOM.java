/*
 * Builds players from a second-round save's members table. It passes the column list to the base
 * loader. For each row it sets all seven parameters directly, uses the stored alignment ID
 * unchanged and picks the sex from sex_id.
 */
package com.pelmeren.data;

import android.database.sqlite.SQLiteDatabase;

import com.pelmeren.masters.alignment.AlignmentList;
import com.pelmeren.masters.sex.Men;
import com.pelmeren.masters.sex.Women;

/** 2周目のセーブデータからロードするデータ生成 */
public class Load2DOM extends AbsLoadReincarnationData{

	public Load2DOM(SQLiteDatabase db) {
		super(db);
		// Unlike Load1OFMO, this list includes p_dex and sex_id, which originalConvert reads;
		// every column read by either converter must appear here.
		this.setData("members", new String[] { "member_id", "member_name", "hp", "max_hp", "magic",
				"mpw_0", "max_mpw_0",
				"mpw_1", "max_mpw_1",
				"mpw_2", "max_mpw_2",
				"mpw_3", "max_mpw_3",
				"mpw_4", "max_mpw_4",
				"mpw_5", "max_mpw_5",
				"mpw_6", "max_mpw_6",
				"mpp_0", "max_mpp_0",
				"mpp_1", "max_mpp_1",
				"mpp_2", "max_mpp_2",
				"mpp_3", "max_mpp_3",
				"mpp_4", "max_mpp_4",
				"mpp_5", "max_mpp_5",
				"mpp_6", "max_mpp_6",
				"p_str", "p_int", "p_pie", 	"p_vit", "p_agi", "p_dex", "p_luk",
				"lv", "exp", 	"gold",
				"class_id",
				"race_id",
				"atri_id",
				"sex_id", 
				"wc", "ac",
				"partypos", "partyno,state",
				"marks", "rips",
				"age", "days", "inmaze",
				" item_0", "item_1",
				" item_2", "item_3",
				" item_4", "item_5",
				" item_6", "item_7",
				" item_8", "item_9",
				" item_state_0", "item_state_1",
				" item_state_2", "item_state_3",
				" item_state_4", "item_state_5",
				" item_state_6", "item_state_7",
				" item_state_8", "item_state_9",
				"signet",
				"maze_position", "floor", "x", "y" });
	}

	@Override
	protected void originalConvert() {
		newPlayer.getParameterList().setAll(
				c.getInt(c.getColumnIndex("p_str")),c.getInt(c.getColumnIndex("p_int")), c.getInt(c.getColumnIndex("p_pie")),
				c.getInt(c.getColumnIndex("p_vit")), c.getInt(c.getColumnIndex("p_agi")),c.getInt(c.getColumnIndex("p_dex")),
				c.getInt(c.getColumnIndex("p_luk")));
		newPlayer.getParameterList().revisedAll();
		
		// No remapping is done: the stored ID is passed straight to AlignmentList.
		newPlayer.setAlignment(AlignmentList.getNewAtri(c.getInt(c.getColumnIndex("atri_id"))));
		// Only a stored 1 gives Men; any other value, including 0, gives Women.
		if(c.getInt(c.getColumnIndex("sex_id")) == 1){
			newPlayer.setSex(Men.getInstance());
		}else{
			newPlayer.setSex(Women.getInstance());
		}		
		
	}

}
