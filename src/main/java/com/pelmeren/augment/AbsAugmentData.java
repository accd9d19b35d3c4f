/*
 * Holds the running augment totals that subclasses fill in. The constructor makes a parameter
 * list, two family lists, two resist lists and an additional-attack list, all empty. The int
 * counters start at zero by Java default. The two Resist slots start null. So a subclass can add
 * to the lists at once, but must check the slots before reading them.
 */
package com.pelmeren.augment;

import com.pelmeren.character.parameter.ParameterList;
import com.pelmeren.masters.family.FamilyList;
import com.pelmeren.masters.monsteraddattack.AddAttackList;
import com.pelmeren.masters.resist.Resist;
import com.pelmeren.masters.resist.ResistList;

public abstract class AbsAugmentData 
{
	protected ParameterList parameter;

	
	protected FamilyList enchant;
	protected FamilyList protection;

	protected ResistList resist;
	protected ResistList attack;
	protected AddAttackList addAttack;

	protected int healAfterBattle;
	protected int removeTrap;
	protected int inspectTrap;
	protected int healMagic;
	protected int regenerationHp;
	protected int tresureDrop;
	protected int itemDrop;
	protected int itemRarity;
	protected int musicBreak;
	protected int breathDamege;
	protected int expUp;
	protected int goldUp;
	protected int materialDrop;
	protected int areaMagic;
	protected int attackCount;
	protected int counter;
	protected int encount;
	protected int MpNo;
	protected int itemBreak;
	protected int run;
	protected int itemDropCount;
	protected int raiseMagicUp;
	protected int badStateAttack;
	protected int maxHpUp;
	protected int orderUp;
	protected int spellCritical;
	protected int protectOneself;
	protected int itemSteal;
	protected int hitUp;
	protected int killingWalk;
	protected int neverGiveUp;
	protected int summonCount;

	/**
	 * Unlike the lists, these stay null until an augment sets them; AugmentData replaces them
	 * rather than summing.
	 */
	protected Resist armorSpike;
	protected Resist additionalDamage;

	public AbsAugmentData()
	{
		parameter = new ParameterList();
		enchant = new FamilyList();
		protection = new FamilyList();
		resist = new ResistList();
		attack = new ResistList();
		addAttack = new AddAttackList();
	}

}
