/*
 * Holds the effect master rows in one shared instance and names each effect kind with an integer
 * constant. It also formats an effect plus a signed amount as display text. Callers use these
 * constants as the attribute argument to getDataString, which reads the entry through list.get.
 */
package com.pelmeren.masters.effect;

import com.pelmeren.fixdata.FixedList;

public class EffectMasterList extends FixedList
{
	/**
	 * Effect ids from 0 to 39, in one contiguous run, so a new effect needs the next free number
	 * and an update to LAST_INDEX.
	 */
	public static final int Nothing = 0;
	public static final int Parameter = 1;
	public static final int ElementResist = 2;
	public static final int ElementAttack = 3;
	public static final int HealAfterBattle = 4;
	public static final int RemoveTrap = 5;
	public static final int InspectTrap = 6;
	public static final int HealMagic = 7;
	public static final int Protection = 8;
	public static final int Enchant = 9;
	public static final int RegenerationHp = 10;
	public static final int TresureDrop = 11;
	public static final int ItemDrop = 12;
	public static final int ItemRea = 13;
	public static final int MusicBreak = 14;
	public static final int BreathDamege = 15;
	public static final int ExpUp = 16;
	public static final int GoldUp = 17;
	public static final int MaterialDropCount = 18;
	public static final int AreaMagic = 19;
	public static final int AttackCount = 20;
	public static final int Counter = 21;
	public static final int Encount = 22;
	
	public static final int MpNo = 23;
	public static final int ItemBreak = 24;
	public static final int Run = 25;
	public static final int ItemDropCount = 26;
	public static final int RaiseMagicUp = 27;
	public static final int BadStateAttack = 28;
	public static final int MaxHpUp = 29;
	public static final int OrderUp = 30;
	public static final int SpellCritical = 31;
	public static final int ProtectOneself = 32;
	public static final int ItemSteal = 33;
	public static final int HitUp = 34;
	public static final int KillingWalk = 35;
	public static final int NeverGiveUp = 36;
	public static final int SummonCount = 37;
	public static final int ArmorSpike = 38;
	public static final int AdditionalDamage = 39;	
	
	/**
	 * One past the highest id, which gives 40 here, so it can serve as an exclusive upper bound
	 * over the ids.
	 */
	public static final int LAST_INDEX = AdditionalDamage + 1;
	
	
	/**
	 * This field is created during class initialization, so getInstance and getDataString always
	 * see the same list.
	 */
	private static EffectMasterList list = new EffectMasterList();
	
	public static EffectMasterList getInstance()
	{
		return list;
	}

	/**
	 * A value of 5 gives "name +5", a value of -3 gives "name  -3" with two spaces, and 0 returns
	 * null, so callers must handle null.
	 */
	public static String getDataString(int attribute, int value)
	{
		if (value>0){
			return  ((Effect)list.get(attribute)).getName() + " +" + value;
		}else if (value<0){
			return ((Effect)list.get(attribute)).getName() + "  " + value;		
		}
		return null;
	}
	
	public EffectMasterList()
	{
		super();
		// Names the Effect class, so that class's package and name must stay in step with this
		// string.
		className = "com.pelmeren.masters.effect.Effect";
	}
}
