/*
 * Base class for status conditions whose settings come from one row of strings. setData parses
 * each column, at the position named in IState, into a protected field, and the getters hand those
 * values back. The element master list must already be loaded when setData runs, because the
 * element object is looked up there with the row's element ID. Message text follows the JVM
 * default locale, and the rank can still be changed after loading through setRank.
 */
package com.pelmeren.state;

import com.pelmeren.fixdata.AbsObject;
import com.pelmeren.fixdata.IFixData;
import com.pelmeren.masters.element.Element;
import com.pelmeren.masters.element.ElementmasterList;

import java.util.Locale;

public abstract class AbsState extends AbsObject implements IState, IFixData {

	/** メッセージ */
	protected String message;
	
	/**
	 * getMessage returns this English text whenever the default locale is not Japan, and returns
	 * message otherwise.
	 */
	protected String messageEn;
	
	/** 属性 */
	protected Element element;
	
	/** 略称 */
	protected String shortName = "";

	protected int value	= 0;
	
	/** 治療費 */
	protected int cureCost = 0;
	/** 継続ダメージ */
	protected int damegeHp = 0;
	
	protected boolean isBattle 	= false;
	protected boolean isAction = false;
	/**
	 * setData does not assign isDead or isLost, so both stay false unless a subclass sets them.
	 */
	protected boolean isDead 	= false;
	protected boolean isDeadOver = false;
	protected boolean isLost 	= false;
	protected boolean isCureTemple	= false;
	protected boolean isCastMagic	= false;
	protected boolean is2Damege = false;//攻撃2倍ダメージ
	protected boolean isHalfAttackDamege = false;//攻撃被ダメージ半減
	protected boolean isAbsoluteHit = false;//攻撃絶対命中
	protected int	toHitDown = 0; //命中マイナス補正

	protected int cureOfTurn = 0;//ターン経過後自然治癒
	/**
	 * setData leaves this false, and IState defines no column for it.
	 */
	protected boolean isCureOf1TurnRandom = false;
	protected boolean isCureOfDamege		= false;//ダメージ時回復
	protected boolean isCureOfEndBattle		= false;//戦闘修了時回復
	protected boolean isCureOfReturnCastle	= false;//城帰還時回復
	protected boolean isCureOfFullCureMagic	= false;//完全解除魔法で解除
	protected boolean isCureOfConditionCureMagic	= false;//状態回復魔法で解除
	
	protected boolean isGameOverTarget	= false;
	protected boolean isOtherStateRemove	= false;//他の状態異常を解除する
	
	
	/**
	 * The raw element ID from the row; element holds the object that was looked up with the same
	 * value.
	 */
	protected int elementID = 0;
	protected int changeMissCureID = 0;
	protected int changeAddID = 0;//追加状態異常
	
	/**
	 * Loaded from the row, but unlike the other settings it can be replaced later through setRank.
	 */
	protected int rank = 0;
	
	/**
	 * These four integers come from columns 30 to 33, the last in the row, so a row needs at least
	 * 34 entries or setData throws ArrayIndexOutOfBoundsException.
	 */
	protected int actionMiss = 0;
	protected int randomAction = 0;
	protected int partyAttack = 0;
	protected int myselfDamage = 0;

	
	@Override
	public void setData(String[] data) {

		// A numeric column that is not a valid integer makes Integer.parseInt throw
		// NumberFormatException, and any fields assigned before that point keep their new values.
		this.id = Integer.parseInt(data[IDX_ID]);
		this.nameJp = data[IDX_NAME_JP];
		this.nameEn = data[IDX_NAME_EN];
		this.markJp = data[IDX_MARK_JP];
		this.markEn = data[IDX_MARK_EN];
		this.message = data[IDX_MESSAGE_JP];
		this.messageEn = data[IDX_MESSAGE_EN];
		cureCost = Integer.parseInt(data[IDX_CURE_COST]);
		
		damegeHp = Integer.parseInt(data[IDX_DAMAGE_HP]);
		// Boolean.parseBoolean yields true only for "true" in any letter case, so "1", "yes" or a
		// blank cell all load as false without any error.
		isBattle = Boolean.parseBoolean(data[IDX_CAN_BATTLE]);
		isAction = Boolean.parseBoolean(data[IDX_CAN_ACTION]);
		 isDeadOver = Boolean.parseBoolean(data[IDX_IS_DEADOVER]);
		isCureTemple = Boolean.parseBoolean(data[IDX_CAN_CURE_TEMPLE]);
		 isCastMagic = Boolean.parseBoolean(data[IDX_CAN_CAST_MAGIC]);
		 is2Damege = Boolean.parseBoolean(data[IDX_IS_2_DAMAGE]);
		 isHalfAttackDamege = Boolean.parseBoolean(data[IDX_IS_HALF_ATTACK_DAMAGE]);
		isAbsoluteHit = Boolean.parseBoolean(data[IDX_IS_ABSOLUTE_HIT]);

		toHitDown = Integer.parseInt(data[IDX_IS_HIT_DOWN]);

		cureOfTurn = Integer.parseInt(data[IDX_IS_CURE_OF_TURN]);
		
		
		isCureOfDamege		= Boolean.parseBoolean(data[IDX_IS_CURE_OF_DAMAGE]);
		isCureOfEndBattle		= Boolean.parseBoolean(data[IDX_IS_CURE_OF_END_BATTLE]);
		isCureOfReturnCastle	= Boolean.parseBoolean(data[IDX_IS_CURE_OF_RETURN_CASTLE]);
		isCureOfFullCureMagic	= Boolean.parseBoolean(data[IDX_IS_CURE_OF_FULL_CURE_MAGIC]);
		isCureOfConditionCureMagic	= Boolean.parseBoolean(data[IDX_IS_CURE_OF_COND_CURE_MAGIC]);
		
		
		
		isGameOverTarget	= Boolean.parseBoolean(data[IDX_IS_GAMEOVER]);
		
		isOtherStateRemove	= Boolean.parseBoolean(data[IDX_OTHER_STATE_REMOVE]);
		
		elementID = Integer.parseInt(data[IDX_ELEMENT]);
		changeMissCureID = Integer.parseInt(data[IDX_CHANGE_MISS_CURE]);
		changeAddID = Integer.parseInt(data[IDX_CHANGE_ADD]);
		// The element column is parsed a second time here to fetch the Element from the shared
		// master list. The cast throws ClassCastException if that entry is not an Element.
		element = (Element) ElementmasterList.getInstance().get(Integer.parseInt(data[IDX_ELEMENT]));
		
		rank = Integer.parseInt(data[IDX_RANK]);
		
		
		actionMiss = Integer.parseInt(data[IDX_ACTION_MISS]);
		randomAction = Integer.parseInt(data[IDX_RANDOM_ACTION]);
		partyAttack	= Integer.parseInt(data[IDX_PARTY_ATTACK]);
		myselfDamage	= Integer.parseInt(data[IDX_MYSELF_DAMAGE]);
	}




	
	@Override
	public int getElementID() {

		return elementID;
	}

	
	@Override
	public Element getElement() {
		return element;
	}
	
	@Override
	public String getMessage(){
		// Locale.equals also compares the country, so only a ja_JP default picks the Japanese
		// text. For example, a default of plain "ja" with no country returns messageEn.
		return ( Locale.JAPAN.equals(Locale.getDefault()) ? this.message : this.messageEn );
	}
	
	@Override
	public void setID(int id) {
		// Replaces the ID that setData read from the row.
		this.id = id;
	}
	
	@Override
	public String getShortName(){
		// Returns the inherited mark rather than the shortName field.
		return getMark();
	}
	
	@Override
	public int getCureCost() {
		return cureCost;
	}
	
	@Override
	public int getDamegeHp() {
		return damegeHp;
	}
	
	@Override
	public boolean canBattle() {
		return isBattle;
	}

	@Override
	public boolean canAction() {
		return isAction;
	}

	@Override
	public boolean isDead() {
		return isDead;
	}

	@Override
	public boolean isDeadOver() {
		return isDeadOver;
	}
	
	@Override
	public boolean isLost() {
		return isLost;
	}
	
	@Override
	public boolean isCureTemple() {
		return isCureTemple;
	}
	
	@Override
	public boolean canCastMagic() {
		return isCastMagic;
	}
	
	@Override
	public boolean isAbsoluteHit(){
		return isAbsoluteHit;
	}
	
	@Override
	public boolean is2Damege(){
		return is2Damege;
	}
	
	@Override
	public boolean isHalfAttackDamege(){
		return isHalfAttackDamege;
	}
	
	@Override
	public int getCureOfTurn(){
		return cureOfTurn;
	}
	
	public boolean isCureOf1TurnRandom(){
		return isCureOf1TurnRandom;
	}
	
	@Override
	public boolean isCureOfDamege(){
		return isCureOfDamege;
	}
	@Override
	public boolean isCureOfEndBattle(){
		return isCureOfEndBattle;
	}
	@Override
	public boolean isCureOfReturnCastle(){
		return isCureOfReturnCastle;
	}
	@Override
	public boolean isCureOfFullCureMagic(){
		return isCureOfFullCureMagic;
	}
	@Override
	public boolean isCureOfConditionCureMagic(){
		return isCureOfConditionCureMagic;
	}
	
	@Override
	public boolean isGameOverTarget() {
		return isGameOverTarget;
	}
	
	@Override
	public int getChangeMissCureID(){
		return changeMissCureID;
	}
	@Override
	public int getChangeAddID(){
		return changeAddID;
	}
	
	
	@Override
	public boolean isOtherStateRemove() {
		return isOtherStateRemove;
	}

	
	public int getRank() {
		return rank;
	}
	public void setRank(int rank) {
		this.rank = rank;
	}
	
	@Override
	public int getActionMiss() {
		return actionMiss;
	}
	@Override
	public int getRandomAction() {
		return randomAction;
	}
	@Override
	public int getPartyAttack() {
		return partyAttack;
	}
	@Override
	public int getMyselfDamage(){
		return myselfDamage;
	}
	
	
}
