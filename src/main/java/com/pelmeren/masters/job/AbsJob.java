/*
 * Holds one job's fixed attributes, parsed from a row of string columns, and turns them into
 * values that depend on level. setData must run first: it fills the fields from the column
 * positions declared in IJob, and the getters and formulas below read only those fields.
 * canJobChange checks a character's parameters, alignment and sex against the job's flags. The
 * level formulas derive weapon count, bare-hand armor class, spell learning levels and cumulative
 * experience.
 */
package com.pelmeren.masters.job;

import com.pelmeren.character.parameter.ParameterList;
import com.pelmeren.command.commandbase.ICommand;
import com.pelmeren.command.commandbase.ICommandResult;
import com.pelmeren.fixdata.AbsObject;
import com.pelmeren.fixdata.IFixData;
import com.pelmeren.function.Dice;
import com.pelmeren.masters.alignment.IAlignment;
import com.pelmeren.masters.sex.ISex;

public abstract class AbsJob extends AbsObject implements IJob, ICommand, IFixData {

	protected ParameterList _parameter = new ParameterList();
	/**
	 * These defaults are replaced by setData; canJobChange accepts a candidate only when the flag
	 * matching its id is true.
	 */
	protected boolean _man = true;
	protected boolean _woman = true;
	protected boolean _good = false;
	protected boolean _evil = false;
	protected boolean _Neutral = false;
	protected int _NextExpValue = 100;
	protected int _HpOrign = 0;
	protected boolean _MagicWiz = false;
	protected boolean _MagicPri = false;
	protected boolean _MagicAlc = false;
	protected boolean _MagicYin = false;
	protected int _MagicType = 0;
	protected boolean _isDispell = false;
	protected boolean _isIdent = false;
	protected boolean _isMusic = false;
	/**
	 * Upper bound applied by getWC, so the derived count never exceeds 10.
	 */
	protected final int MAX_WC_COUNT = 10;

	protected int _TrapRemoveValue = 0;
	protected int _TrapRemoveOrign = 0;
	protected int _RunAwayBonus = 0;

	protected int _ComboAttack = 0;
	protected int _Scout = 0;
	protected int _IndDead = 0;
	protected float _IndExp = 1.00f;
	protected float _IndGold = 1.00f;
	protected int _IndItem = 0;
	protected int _IndMaterial = 0;
	protected int _wc_orign = 0;
	protected int _wc_value = 0;
	protected int _unarmed_damage = 0;
	protected int _ac_orign;
	protected int _ac_value;
	protected int _wiz_learn_lv_orign = 0;
	protected double _wiz_learn_lv_value = 0.00;
	protected int _pri_learn_lv_orign = 0;
	protected double _pri_learn_lv_value = 0.00;
	protected int _alc_learn_lv_orign = 0;
	protected double _alc_learn_lv_value = 0.00;
	protected int _yin_learn_lv_orign = 0;
	protected double _yin_learn_lv_value = 0.00;
	protected int _critical = 0;

	public AbsJob() {
	}

	/**
	 * The row needs at least 51 entries (indexes 0 to 50). A non-numeric entry in an int, float or
	 * double column throws NumberFormatException, and fields assigned before it keep their new
	 * values. Boolean columns never throw: any text other than a case-insensitive "true" reads as
	 * false.
	 */
	public void setData(String[] data) {
		id = Integer.parseInt(data[IDX_ID]);
		nameJp = data[IDX_NAME_JP];
		nameEn = data[IDX_NAME_EN];
		markJp = data[IDX_MARK_JP];
		markEn = data[IDX_MARK_EN];
		_parameter.setAll(Integer.parseInt(data[IDX_STR]),
				Integer.parseInt(data[IDX_INT]),
				Integer.parseInt(data[IDX_PIE]),
				Integer.parseInt(data[IDX_VIT]),
				Integer.parseInt(data[IDX_AGI]),
				Integer.parseInt(data[IDX_DEX]),
				Integer.parseInt(data[IDX_LUK]));
		_HpOrign = Integer.parseInt(data[IDX_HP_ORIGN]);
		_MagicType = Integer.parseInt(data[IDX_SPELL_TYPE]);

		// the male flag is read from column 14 and the female flag from column 15
		_man = Boolean.parseBoolean(data[IDX_MAN]);
		_woman = Boolean.parseBoolean(data[IDX_WOMAN]);
		_good = Boolean.parseBoolean(data[IDX_GOOD]);
		_Neutral = Boolean.parseBoolean(data[IDX_NEUTRAL]);
		_evil = Boolean.parseBoolean(data[IDX_EVIL]);
		_NextExpValue = Integer.parseInt(data[IDX_NEXT_EXP_LV]);
		_MagicWiz = Boolean.parseBoolean(data[IDX_MAGIC_WIZ]);
		_MagicPri = Boolean.parseBoolean(data[IDX_MAGIC_PRI]);
		_MagicAlc = Boolean.parseBoolean(data[IDX_MAGIC_ALC]);
		_MagicYin = Boolean.parseBoolean(data[IDX_MAGIC_YIN]);
		_isDispell = Boolean.parseBoolean(data[IDX_IS_DISPELL]);
		_isIdent = Boolean.parseBoolean(data[IDX_IS_INDENT]);
		_isMusic = Boolean.parseBoolean(data[IDX_MUSIC]);
		_TrapRemoveOrign = Integer.parseInt(data[IDX_TRAP_REMOVE_ORIGN]);
		_TrapRemoveValue = Integer.parseInt(data[IDX_TRAP_REMOVE_VALUE]);
		_RunAwayBonus = Integer.parseInt(data[IDX_RUN_AWAY_BONUS]);
		_ComboAttack = Integer.parseInt(data[IDX_COMBO_ATTACK]);
		_Scout = Integer.parseInt(data[IDX_SCOUT]);
		_IndDead = Integer.parseInt(data[IDX_IND_DEAD]);
		_IndExp = Float.parseFloat(data[IDX_IND_EXP]);
		_IndGold = Float.parseFloat(data[IDX_IND_GOLD]);
		_IndItem = Integer.parseInt(data[IDX_IND_ITEM]);
		_wc_orign = Integer.parseInt(data[IDX_WC_ORIGN]);
		_wc_value = Integer.parseInt(data[IDX_WC_VALUE]);
		_unarmed_damage = Integer.parseInt(data[IDX_UNARMED_DAMAGE]);
		_ac_orign = Integer.parseInt(data[IDX_AC_ORIGN]);
		_ac_value = Integer.parseInt(data[IDX_AC_VALUE]);
		_wiz_learn_lv_orign = Integer.parseInt(data[IDX_WIZ_LEARN_LV_ORIGN]);
		_wiz_learn_lv_value = Double.parseDouble(data[IDX_WIZ_LEARN_LV_VALUE]);
		_pri_learn_lv_orign = Integer.parseInt(data[IDX_PRI_LEARN_LV_ORIGN]);
		_pri_learn_lv_value = Double.parseDouble(data[IDX_PRI_LEARN_LV_VALUE]);
		_alc_learn_lv_orign = Integer.parseInt(data[IDX_ALC_LEARN_LV_ORIGN]);
		_alc_learn_lv_value = Double.parseDouble(data[IDX_ALC_LEARN_LV_VALUE]);
		_yin_learn_lv_orign = Integer.parseInt(data[IDX_YIN_LEARN_LV_ORIGN]);
		_yin_learn_lv_value = Double.parseDouble(data[IDX_YIN_LEARN_LV_VALUE]);
		_critical = Integer.parseInt(data[IDX_CRITICAL]);
		_IndMaterial = Integer.parseInt(data[IDX_IND_MATERIAL]);
	}

	public boolean isIdent() {
		return _isIdent;
	}

	public boolean isDispell() {
		return _isDispell;
	}

	public boolean isMusic() {
		return _isMusic;
	}

	public int getIndDead() {
		return _IndDead;
	}

	public float getIndExp() {
		return _IndExp;
	}

	public float getIndGold() {
		return _IndGold;
	}

	public int getIndItem() {
		return _IndItem;
	}

	public int getIndMaterial() {
		return _IndMaterial;
	}

	/**
	 * Returns true only when three checks pass in order: _parameter.isOver(newParameter), an
	 * alignment whose id matches an enabled alignment flag, and a sex whose id matches an enabled
	 * sex flag.
	 */
	public boolean canJobChange(ParameterList newParameter,
			IAlignment newAtri, ISex newSex) {
		boolean ok = true;

		// alignment ids: 1 = good, 2 = evil, 3 = neutral; sex ids: 1 = male, 2 = female
		if (_parameter.isOver(newParameter)) {
			// & and | do not short-circuit here, and & binds tighter than |, so this reads as
			// (good and id 1) or (evil and id 2) or (neutral and id 3), with getID called for
			// every term.
			if (_good & newAtri.getID() == 1
					| _evil & newAtri.getID() == 2
					| _Neutral & newAtri.getID() == 3) {
				if (_man & newSex.getID() == 1
						| _woman & newSex.getID() == 2) {
					ok = true;
				} else {
					ok = false;
				}
			} else {
				ok = false;
			}
		} else {
			ok = false;
		}
		return ok;
	}

	public int getRunAwayBonus() {
		return _RunAwayBonus;
	}

	/**
	 * Delegates the roll to Dice.getValue, passing the level, the base HP column and vitality.
	 */
	public int getNewMaxHP(int lv, int vit) {
		return Dice.getValue(lv, _HpOrign, vit);
	}

	public boolean getMagicWiz() {
		return _MagicWiz;
	}

	public boolean getMagicPri() {
		return _MagicPri;
	}

	public boolean getMagicAlc() {
		return _MagicAlc;
	}

	public boolean getMagicYin() {
		return _MagicYin;
	}

	/**
	 * Divides the level by the learn divisor in floating point, rounds up, then subtracts the
	 * origin: lv 7, divisor 2.0 and origin 1 give ceil(3.5) - 1 = 3. A divisor of 0.00 returns 0
	 * instead of dividing, and the Pri, Alc and Yin variants below repeat this formula.
	 */
	public int getWizMagicLearnLV(int lv) {
		return _wiz_learn_lv_value == 0.00 ? 0 : (int) Math
				.ceil(lv / _wiz_learn_lv_value) - _wiz_learn_lv_orign;
	}

	public int getPriMagicLearnLV(int lv) {
		return _pri_learn_lv_value == 0.00 ? 0 : (int) Math
				.ceil(lv / _pri_learn_lv_value) - _pri_learn_lv_orign;
	}

	public int getAlcMagicLearnLV(int lv) {
		return _alc_learn_lv_value == 0.00 ? 0 : (int) Math
				.ceil(lv / _alc_learn_lv_value) - _alc_learn_lv_orign;
	}

	public int getYinMagicLearnLV(int lv) {
		return _yin_learn_lv_value == 0.00 ? 0 : (int) Math
				.ceil(lv / _yin_learn_lv_value) - _yin_learn_lv_orign;
	}

	/**
	 * Adds one per _wc_value levels by integer division; a step of zero or less keeps the base and
	 * avoids dividing by zero. Base 1, step 10 and lv 25 give 1 + 2 = 3; results are clamped above
	 * but not below.
	 */
	public int getWC(int lv) {
		int intWC = _wc_orign;
		if (_wc_value > 0) {
			intWC = intWC + (lv / _wc_value);
		}
		if (MAX_WC_COUNT < intWC) {
			intWC = MAX_WC_COUNT;
		}
		return intWC;
	}

	/**
	 * Sums i squared times _NextExpValue for each i from 0 to NowLv, capping i at 50. NowLv 2 with
	 * multiplier 100 gives 0 + 100 + 400 = 500, and a negative NowLv returns 0.
	 */
	public long getNextLvExp(int NowLv) {
		long intTotal = 0;
		for (int i = 0; i < NowLv + 1; i++) {
			int lv;
			if (50 < i)
				lv = 50;
			else
				lv = i;

			// Each term is multiplied in int before widening to long, so 2500 * _NextExpValue must
			// fit in an int.
			intTotal += lv * lv * _NextExpValue;
		}
		return intTotal;

	}

	public int getNextExpValue() {
		return _NextExpValue;
	}

	public int getMagicType(int lv) {
		return _MagicType;
	}

	public int getUnarmedDamege(int str) {
		return Dice.getValue(1, _unarmed_damage, 0);
	}

	/**
	 * A zero _ac_value returns the base at every level; otherwise base 10, step 5 and lv 12 give
	 * 10 - 2 = 8.
	 */
	public int getEquipEmptyAC(int lv) {
		return _ac_value == 0 ? _ac_orign : (_ac_orign - (lv / _ac_value));
	}

	public int getInspectTresureValue(int dex) {
		return (_TrapRemoveValue * dex);
	}

	public int getTrapRemoveOrigin() {
		return this._TrapRemoveOrign;
	}

	public ParameterList getParameter() {
		return _parameter;
	}

	public String getCommandText() {
		return this.getName();
	}

	public void execute() {
	}

	public ICommandResult getCommandResult() {
		return null;
	}

	public int getComboAttack() {
		return _ComboAttack;
	}

	public int getScout() {
		return _Scout;
	}

	public int getCritical() {
		return _critical;
	}

}
