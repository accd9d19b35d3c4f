/*
 * Declares the methods every job exposes and fixes the column position of each field in the string
 * row that AbsJob.setData parses. The indexes run from 0 to 50 with no gaps, so a row must carry
 * 51 columns in this order. Changing a constant changes which column feeds which field. The
 * interface pairs stored flags and counts with formulas that depend on level, and the name and
 * mark getters expose text read from the same row.
 */
package com.pelmeren.masters.job;

import com.pelmeren.character.parameter.ParameterList;
import com.pelmeren.fixdata.IObject;
import com.pelmeren.masters.alignment.IAlignment;
import com.pelmeren.masters.sex.ISex;

public interface IJob extends IObject {
	public static final int IDX_ID = 0;
	public static final int IDX_NAME_JP = 1;
	public static final int IDX_NAME_EN = 2;
	public static final int IDX_MARK_JP = 3;
	public static final int IDX_MARK_EN = 4;
	/**
	 * Columns 5 to 11 hold the seven ability values passed to ParameterList.setAll.
	 */
	public static final int IDX_STR = 5;
	public static final int IDX_INT = 6;
	public static final int IDX_PIE = 7;
	public static final int IDX_VIT = 8;
	public static final int IDX_DEX = 9;
	public static final int IDX_AGI = 10;
	public static final int IDX_LUK = 11;
	public static final int IDX_HP_ORIGN = 12;
	public static final int IDX_SPELL_TYPE = 13;
	/**
	 * MAN is column 14 and WOMAN is column 15.
	 */
	public static final int IDX_MAN = 14;
	public static final int IDX_WOMAN = 15;
	public static final int IDX_GOOD = 16;
	public static final int IDX_NEUTRAL = 17;
	public static final int IDX_EVIL = 18;
	public static final int IDX_NEXT_EXP_LV = 19;
	public static final int IDX_MAGIC_WIZ = 20;
	public static final int IDX_MAGIC_PRI = 21;
	public static final int IDX_MAGIC_ALC = 22;
	public static final int IDX_MAGIC_YIN = 23;
	public static final int IDX_IS_DISPELL = 24;
	public static final int IDX_IS_INDENT = 25;
	public static final int IDX_MUSIC = 26;
	/**
	 * The trap-removal value comes before its origin, the reverse of the WC and AC origin/value
	 * pairs below.
	 */
	public static final int IDX_TRAP_REMOVE_VALUE = 27;
	public static final int IDX_TRAP_REMOVE_ORIGN = 28;
	public static final int IDX_RUN_AWAY_BONUS = 29;
	public static final int IDX_COMBO_ATTACK = 30;
	public static final int IDX_SCOUT = 31;
	public static final int IDX_IND_DEAD = 32;
	/**
	 * Columns 33 and 34 are parsed as floats and 42, 44, 46 and 48 as doubles; every other numeric
	 * column is parsed as an int.
	 */
	public static final int IDX_IND_EXP = 33;
	public static final int IDX_IND_GOLD = 34;
	public static final int IDX_IND_ITEM = 35;
	public static final int IDX_WC_ORIGN = 36;
	public static final int IDX_WC_VALUE = 37;
	public static final int IDX_UNARMED_DAMAGE = 38;
	public static final int IDX_AC_ORIGN = 39;
	public static final int IDX_AC_VALUE = 40;
	public static final int IDX_WIZ_LEARN_LV_ORIGN = 41;
	public static final int IDX_WIZ_LEARN_LV_VALUE = 42;
	public static final int IDX_PRI_LEARN_LV_ORIGN = 43;
	public static final int IDX_PRI_LEARN_LV_VALUE = 44;
	public static final int IDX_ALC_LEARN_LV_ORIGN = 45;
	public static final int IDX_ALC_LEARN_LV_VALUE = 46;
	public static final int IDX_YIN_LEARN_LV_ORIGN = 47;
	public static final int IDX_YIN_LEARN_LV_VALUE = 48;
	public static final int IDX_CRITICAL = 49;
	public static final int IDX_IND_MATERIAL = 50;
	/**
	 * Implementations return true only when parameters, alignment and sex all satisfy the job's
	 * requirements.
	 */
	public boolean canJobChange(ParameterList ParameterList, IAlignment Atri,
			ISex Sex);

	public int getRunAwayBonus();

	public int getNewMaxHP(int nowLv, int vit);

	public boolean getMagicWiz();

	public boolean getMagicPri();

	public boolean getMagicAlc();

	public boolean getMagicYin();

	public int getWizMagicLearnLV(int nowLv);

	public int getPriMagicLearnLV(int nowLv);

	public int getAlcMagicLearnLV(int nowLv);

	public int getYinMagicLearnLV(int nowLv);

	public int getMagicType(int lv);

	public int getWC(int lv);

	/**
	 * The result is a long because it adds up one term for each level through NowLv.
	 */
	public long getNextLvExp(int NowLv);

	public int getNextExpValue();

	public int getUnarmedDamege(int str);

	public boolean isIdent();

	public boolean isDispell();

	public boolean isMusic();

	public int getIndDead();

	public float getIndExp();

	public float getIndGold();

	public int getIndItem();

	public int getIndMaterial();

	public int getComboAttack();

	public int getScout();

	public int getCritical();

	public String getNameJp();

	public String getNameEn();

	public String getMarkJp();

	public String getMarkEn();

	public int getEquipEmptyAC(int lv);

	public int getInspectTresureValue(int dex);

	public int getTrapRemoveOrigin();

	public ParameterList getParameter();
}
