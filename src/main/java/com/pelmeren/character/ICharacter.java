/*
 * Declares what battle, party and item code needs from any combatant, on top of the raw data in
 * ICharacterData and the command behavior of ICommand. It covers choosing and running a battle
 * action, hit and damage rolls, resistance checks, per-turn and per-battle state effects,
 * recovery, and the messages those steps produce. AbsPlayer backs getCastSpellID, setCastSpellID
 * and setHaveItemList with plain fields.
 */
package com.pelmeren.character;

import com.pelmeren.augment.IAubmentData;
import com.pelmeren.battle.AbsBattleAction;
import com.pelmeren.command.commandbase.ICommand;
import com.pelmeren.item.HaveItemList;
import com.pelmeren.item.Item;
import com.pelmeren.masters.element.Element;
import com.pelmeren.masters.resist.ResistList;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.IParty;
import com.pelmeren.state.StateList;

/**
 * キャラクタに使用するインタフェース
 *
 */
public interface ICharacter extends ICharacterData,ICommand{
	public void setBattleAction(AbsBattleAction battleAction);
	public AbsBattleAction getBattleAction();
	public void setParty(IParty party);
	public IParty getParty();
	public abstract void effectTurnEnd();
	public abstract void regenerationHp();
	public abstract void effectBattleEnd();
	public abstract void cureFull();
	public abstract int getNomalDamage(Item weapon);
	public abstract boolean isHit(int atc,Item weapon);
	public abstract int getStrikeDamege(int value);
	public abstract int getShieldDamege(int value);
	public abstract void poisonHp();
	public abstract void effectBattleStart();
	public abstract StringBuffer effectState();
	public abstract boolean isMagicVoid();
	public abstract String getDeadMessage();
	/**
	 * Targets are given as a whole party typed to ICharacter, matching getTarget in
	 * ICharacterData.
	 */
	public abstract void setTarget(AbsParty<ICharacter> target);
	public abstract HaveItemList getHaveItemList();
	public abstract StringBuilder getBattleMessage();
	public abstract StringBuffer getEffectMessage();
	public abstract int getHitCount(Item weapon);
	public abstract int getActionCount();
	public abstract ResistList getResist();
	/**
	 * Resistance can be asked by element number here or by name through IsResist, which returns a
	 * boxed Boolean.
	 */
	public abstract boolean isResist(int elementType);
	public abstract Element getAttackElement(Item weapon);
	public abstract void setRegeneration(int value);
	public abstract int getRegeneration();
	public abstract void createAttackNo();
	public abstract void copyBattleActionFromBrfore();
	public abstract String getHealMessage(int healValue);
	public abstract boolean isRunAway();
	public abstract boolean isBadStateVoid();
	public abstract int getCastSpellID();
	public abstract Boolean IsResist(String name);
	public abstract void executeBattleAction(boolean isAI);
	public abstract void restFull();
	public abstract int getHaste();
	public abstract int getResistElementValue(int elementID);
	public abstract boolean isExeTrap();
	public abstract String getUnName();
	public abstract int getTresureLV();
	public abstract void setDead();
	public abstract IAubmentData getAllAugmentData();
	public abstract boolean isDead();
	public abstract boolean isLeader();
	public abstract void setCastSpellID(int castSpellID);
	/**
	 * AbsPlayer stores the given list as is, so the caller and the character share the same list.
	 */
	public abstract void setHaveItemList(HaveItemList haveItemList);
	public abstract void setStateList(StateList stateList);


}
