/*
 * Defines what a status condition reports, from battle and magic permissions to cure triggers and
 * action penalties. It also fixes the column positions of the string row from which an
 * implementation loads itself.
 */
package com.pelmeren.state;

import com.pelmeren.fixdata.IObject;
import com.pelmeren.masters.element.Element;

public interface IState extends IObject {

	 /**
	  * These are positions in the row handed to setData. They run without gaps from 0 to 33, so a
	  * complete row has 34 entries.
	  */
	 int IDX_ID = 0;
	 int IDX_NAME_JP = 1;
	 int IDX_NAME_EN =  2;
	 
	 int IDX_MARK_JP = 3;
	 int IDX_MARK_EN =  4;
	
	 int IDX_MESSAGE_JP = 5;
	 int IDX_MESSAGE_EN = 6;
	 /**
	  * The element column is read both as a plain ID and as the key for the element lookup.
	  */
	 int IDX_ELEMENT = 7;
	 int IDX_CURE_COST = 8;
	 int IDX_DAMAGE_HP = 9;
	 int IDX_CAN_BATTLE = 10;
	 int IDX_CAN_ACTION = 11;
	 int IDX_IS_DEADOVER = 12;
	 int IDX_CAN_CURE_TEMPLE = 13;
	 int IDX_CAN_CAST_MAGIC = 14;
	 int IDX_IS_ABSOLUTE_HIT = 15;
	 int IDX_IS_2_DAMAGE = 16;
	 int IDX_IS_HALF_ATTACK_DAMAGE = 17;
	 /**
	  * Despite the IS prefix, this column is parsed as an integer, not a flag.
	  */
	 int IDX_IS_HIT_DOWN = 18;
	 
	 int IDX_IS_CURE_OF_TURN = 19;
	 
	 int IDX_IS_CURE_OF_DAMAGE = 20;
	 int IDX_IS_CURE_OF_END_BATTLE = 21;
	 int IDX_IS_CURE_OF_RETURN_CASTLE = 22;
	 int IDX_IS_CURE_OF_FULL_CURE_MAGIC = 23;
	 int IDX_IS_CURE_OF_COND_CURE_MAGIC = 24;
	
	 int IDX_IS_GAMEOVER = 25;
	 int IDX_CHANGE_MISS_CURE = 26;
	 int IDX_CHANGE_ADD = 27;
	 int IDX_OTHER_STATE_REMOVE = 28;
	 int IDX_RANK = 29;
	 int IDX_ACTION_MISS = 30;
	 
	 
	 int IDX_RANDOM_ACTION = 31;
	 int IDX_PARTY_ATTACK = 32;
	 int IDX_MYSELF_DAMAGE = 33;
	
	
	/** 略称 */
	String getShortName();
	
	/** 治療コスト */
	int getCureCost();
	
	/** 継続ダメージ */
	int getDamegeHp();
	
	int getElementID();
	

	Element getElement();
	
	boolean is2Damege();
	
	String getMessage();
	
	/** 戦闘可能か */
	boolean canBattle();
	
	/** 行動可能か */
	boolean canAction();
	
	/** 死亡者か */
	boolean isDead();
	
	boolean isDeadOver();
	
	/** 消失か */
	boolean isLost();
	
	/** 寺院で治療できるか */
	boolean isCureTemple();
	
	/** 魔法が使えるか */
	boolean canCastMagic();
	
	/** ゲームオーバー対象か */
	boolean isGameOverTarget();
	
	boolean isAbsoluteHit();
	
	
	int getCureOfTurn();
	
	boolean isCureOfDamege();
	
	boolean isCureOfEndBattle();
	
	boolean isCureOfReturnCastle();
	
	boolean isCureOfFullCureMagic();
	
	boolean isCureOfConditionCureMagic();

	int getChangeMissCureID();
	
	int getChangeAddID();
	
	boolean isOtherStateRemove();
	
	boolean isHalfAttackDamege();
	
	
	int getActionMiss();
	
	
	int getRandomAction();
	
	int getPartyAttack();
	
	int getMyselfDamage();
	
	/**
	 * Lets the ID be overwritten after the row has been loaded.
	 */
	void setID(int id);
}
