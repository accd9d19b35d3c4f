/*
 * Reads the layout that has both the mpa columns and the four potential columns into a
 * reincarnated player. The constructor names the members table and the column list.
 * originalConvert copies the seven stats, the alignment and the sex from the inherited cursor c
 * into the inherited newPlayer. Its body is the same as in Load3KOO and Load4POH. It reads none of
 * the potential columns itself.
 */
package com.pelmeren.data;

import android.database.sqlite.SQLiteDatabase;

import com.pelmeren.masters.alignment.AlignmentList;
import com.pelmeren.masters.sex.Men;
import com.pelmeren.masters.sex.Women;

/**
 *
 * @name
 *         セーブデータ変更（5ROA）
 *
 */
public class Load5ROA extends AbsLoadReincarnationData {

    /**
     * Hands the database to the base loader before setData records the table and the columns.
     */
    public Load5ROA(SQLiteDatabase db) {
        super(db);

        // This list is the Load4POH list with potential_lv, potential_effect, potential_element
        // and potential_value appended after floor, x and y. The mpa entry still ends in p_str,
        // which originalConvert reads by name, as it does p_int through p_luk, atri_id and sex_id.
        setData(
                // テーブル
                "members",
                // 読み込むカラムの指定
                new String[] {
                        "member_id", "member_name",
                        "hp", "max_hp", "magic",
                        "mpw_0", "max_mpw_0", "mpw_1",
                        "max_mpw_1", "mpw_2", "max_mpw_2",
                        "mpw_3", "max_mpw_3", "mpw_4",
                        "max_mpw_4", "mpw_5", "max_mpw_5",
                        "mpw_6", "max_mpw_6", "mpp_0",
                        "max_mpp_0", "mpp_1", "max_mpp_1",
                        "mpp_2", "max_mpp_2", "mpp_3",
                        "max_mpp_3", "mpp_4", "max_mpp_4",
                        "mpp_5", "max_mpp_5", "mpp_6",
                        "max_mpp_6",
                        "mpa_0,max_mpa_0,mpa_1,max_mpa_1," +
                                "mpa_2,max_mpa_2,mpa_3,max_mpa_3," +
                                "mpa_4,max_mpa_4,mpa_5,max_mpa_5," +
                                "mpa_6,max_mpa_6,p_str",
                        "p_int", "p_pie", "p_vit", "p_agi",
                        "p_dex", "p_luk", "lv",
                        "exp", "gold", "class_id",
                        "race_id", "atri_id", "sex_id",
                        "wc", "ac", "partypos",
                        "partyno,state",
                        "marks",
                        "rips","age",
                        "days",
                        "inmaze",
                        " item_0", "item_1", " item_2",
                        "item_3", " item_4", "item_5",
                        " item_6", "item_7", " item_8",
                        "item_9", " item_state_0",
                        "item_state_1", " item_state_2",
                        "item_state_3", " item_state_4",
                        "item_state_5", " item_state_6",
                        "item_state_7", " item_state_8",
                        "item_state_9",
                        "signet",
                        "maze_position",
                        "floor","x","y",
                        // 潜在能力
                        "potential_lv",
                        "potential_effect",
                        "potential_element",
                        "potential_value"
                });
    }

    /**
     * 変更処理用
     */
    @Override
    protected void originalConvert() {
        // パラメータセット
        newPlayer.getParameterList().
                setAll(
                        c.getInt(c.getColumnIndex("p_str")),
                        c.getInt(c.getColumnIndex("p_int")),
                        c.getInt(c.getColumnIndex("p_pie")),
                        c.getInt(c.getColumnIndex("p_vit")),
                        c.getInt(c.getColumnIndex("p_agi")),
                        c.getInt(c.getColumnIndex("p_dex")),
                        c.getInt(c.getColumnIndex("p_luk")));
        // Follows setAll so that it acts on the seven stats loaded from this row rather than on
        // earlier values.
        newPlayer.getParameterList().revisedAll();

        // 性格セット
        newPlayer.setAlignment(
                AlignmentList.getNewAtri(
                        c.getInt(c.getColumnIndex("atri_id"))));
        // A sex_id of 1 selects Men; any other value, for example 0 or 2, selects Women.
        if(c.getInt(c.getColumnIndex("sex_id")) == 1) {
            newPlayer.setSex(Men.getInstance());
        } else {
            newPlayer.setSex(Women.getInstance());
        }
    }
}
