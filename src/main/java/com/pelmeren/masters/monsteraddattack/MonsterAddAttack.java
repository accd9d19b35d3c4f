/*
 * Concrete monster add-attack that adds nothing to its abstract base.
 */
package com.pelmeren.masters.monsteraddattack;

public class MonsterAddAttack extends AbsMonsterAddAttack
{
	public MonsterAddAttack(int addAttackId,int value){
		super(addAttackId,value);
	}
}
