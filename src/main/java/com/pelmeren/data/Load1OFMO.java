/*
 * Builds players from a first-round save's members table. It supplies the column list to the base
 * loader. For each row it fills the seven parameters and converts the old alignment ID to the
 * current numbering; sex is not set here.
 */
package com.pelmeren.data;

import android.database.sqlite.SQLiteDatabase;

import com.pelmeren.masters.alignment.AlignmentList;

/** 1周目のセーブデータからロードするデータ生成 */
public class Load1OFMO extends AbsLoadReincarnationData{

	public Load1OFMO(SQLiteDatabase db) {
		super(db);
		// The list leaves out p_dex and sex_id but names class_text, race_text and atri_text;
		// every column read here and in the base class must be in this list.
		this.setData("members",new String[] { "member_id", "member_name", "hp", "max_hp", "magic",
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
				"p_str", "p_int", "p_pie", 	"p_vit", "p_agi", "p_luk",
				"lv", "exp", 	"gold",
				"class_id", "class_text",
				"race_id", "race_text",
				"atri_id", "atri_text", 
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
		//p_dex の列が無いので p_agi を流用する
		newPlayer.getParameterList().setAll(
				c.getInt(c.getColumnIndex("p_str")),
				c.getInt(c.getColumnIndex("p_int")), 
				c.getInt(c.getColumnIndex("p_pie")),
				c.getInt(c.getColumnIndex("p_vit")), 
				c.getInt(c.getColumnIndex("p_agi")),
				c.getInt(c.getColumnIndex("p_agi")),
				c.getInt(c.getColumnIndex("p_luk")));
		// revisedAll is applied to the parameters just set, in the same order as in Load2DOM.
		newPlayer.getParameterList().revisedAll();
		
		//アライメントIDの並びを変換する
		int id = c.getInt(c.getColumnIndex("atri_id"));
		// Swaps the old IDs 2 and 3 and maps every other value to 1; for example, a stored 2
		// becomes 3, and a stored 0 or 5 becomes 1.
		if(id == 2){
			id = 3;
		}else if(id == 3){
			id = 2;
		}else{
			id = 1;
		}
		newPlayer.setAlignment(AlignmentList.getNewAtri(id));
	}

}
