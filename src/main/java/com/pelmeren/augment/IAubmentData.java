/*
 * Declares the contract for an augment accumulator. clear and add change the totals,
 * getAugmentListString renders them as text, and the remaining methods read them back. In
 * AugmentData, the list getters return the live lists, setResist swaps in the caller's list, and
 * the two Resist getters return null until such an augment is added.
 */
package com.pelmeren.augment;

import com.pelmeren.character.parameter.ParameterList;
import com.pelmeren.masters.family.FamilyList;
import com.pelmeren.masters.monsteraddattack.AddAttackList;
import com.pelmeren.masters.resist.Resist;
import com.pelmeren.masters.resist.ResistList;

import java.util.ArrayList;

public interface IAubmentData 
{
	public void clear();
	public void add(IAugment newAugment);
	public FamilyList getProtection();
	public FamilyList getEnchant();
	public ResistList getResist();
	public void setResist(ResistList inventryResist);
	public ResistList getAttack();
	public AddAttackList getAddAttack();
	public ParameterList getParameter();
	public ArrayList<String> getAugmentListString();
	/**
	 * In AugmentData this returns the ExpUp total.
	 */
	public int getExp();
	public int getHealAfterBattle();

	public int getItemDropCount();
	public int getItemDrop();
	public int getItemRarity();
	public int getTresureDrop();
	public int getRun();
	public int getRegenerationHp();
	public int getEncount();
	public int getHealMagic();
	public int getRemoveTrap();
	public int getItemBreak();
	/**
	 * In AugmentData this returns the same value as getItemDropCount.
	 */
	public int getitemDropCount() ;
	public int getMaxHpUp() ;
	public int getOrderUp();
	public int getSpellCritical();
	public int getProtectOneself();
	public int getItemSteal();
	public int getHitUp();
	public int getCounter();
	public int getInspectTrap();
    int getKillingWalk();
	public int getMusicBreak();
	public int getBreathDamege();
	public int getGoldUp();
	public int getMaterialDrop();
	public int getAreaMagic();
	public int getAttackCount();
	public int getMpNo();
	public int getRaiseMagicUp();

	public int getNeverGiveUp();
	public int getSummonCount();
	Resist getAdditionalDamage();
	Resist getArmorSpike();
}
