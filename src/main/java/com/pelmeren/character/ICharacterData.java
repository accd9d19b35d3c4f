/*
 * Lists the plain data every character exposes: identity, level, experience, party placement,
 * combat numbers, hit points, parameters, states, buffs and the current target. AllMember relies
 * on these values to sort members into parties.
 */
package com.pelmeren.character;

import com.pelmeren.character.goodstate.GoodState;
import com.pelmeren.character.goodstate.SpellEnchant;
import com.pelmeren.character.goodstate.SpellForce;
import com.pelmeren.character.goodstate.SpellSpike;
import com.pelmeren.character.parameter.ParameterList;
import com.pelmeren.masters.alignment.IAlignment;
import com.pelmeren.masters.job.IJob;
import com.pelmeren.party.AbsParty;
import com.pelmeren.point.HitPoint;
import com.pelmeren.state.State;
import com.pelmeren.state.StateList;

/**
 * キャラクタのデータに使用するインタフェース
 *
 */
public interface ICharacterData {
	void setID(int intID);
	/**
	 * GetNewID in AllMember takes the largest value returned here and adds one for a new
	 * character.
	 */
	int getID();
	void setName(String strName);
	String getName();
	void setLV(int intLV);
	int getLV();
	int getRange();
	void setIdent(boolean blnFlag);
	boolean isIdent();
	void setRange(int intRange);
	/**
	 * AllMember reads -1 as standby and -2 as the solo training group when filtering members.
	 */
	void setPartyNo(int intNumber);
	void setSpellSpike(SpellSpike spellSpike);
	void addSpellHaste(int value);
	void addSpellBarrier(int value);
	void addSpellShield(int value);
	void addSpellStrike(int value);
	void setSpellEnchant(SpellEnchant spellEnchant);
	void setForce(SpellForce spellForce);
	void addState(State state);
	void setGoodState(GoodState goodState);

	void setEXP(long exp);
	long getEXP();
	void setPartyPos(int intPos);
	int getPartyPos();
	void setWC(int value);
	int getWC();
	void setAC(int value);
	int getAC();
	StateList getStateList();
	IJob getJob() ;
	IAlignment getAlignment();
	HitPoint getHP() ;
	void setHP(HitPoint hp);
	int getDa();
	int getDb();
	int getDc();
	Signet getSignet() ;

	void setParameterList(ParameterList parameterList) ;

	void setAttackNo(int value);
	int getAttackCount() ;
	/**
	 * AllMember counts a character as in the maze only when this returns exactly 1.
	 */
	int getInMaze();
	ParameterList getParameterList() ;
	SpellSpike getSpellSpike();
	SpellForce getForce();
	SpellEnchant getSpellEnchant();
	GoodState getGoodState() ;
	int getAttackNo();
	int getPartyNo();
	AbsParty<ICharacter> getTarget();


}
