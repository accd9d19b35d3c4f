/*
 * Monster-side normal attack that fills in the hooks the base attack calls. It never takes back
 * items and never applies an enchant bonus. It checks the player target's protection list against
 * the monster's family. For a party attack it picks a new target from the battle's monster party.
 */
package com.pelmeren.battle;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.IMonster;
import com.pelmeren.character.Monster;
import com.pelmeren.character.Player;
import com.pelmeren.party.AbsParty;

/**
 * 
 * 敵の通常攻撃クラス<br>
 * プレイヤーを攻撃するクラス。
 * ロスガード、ベレッタ族にかかわるので、ここで追加補正がかかる。
 * 
 *
 */
public class NormalAttackOfMonster extends NormalAttackBase{

	public NormalAttackOfMonster(final IMonster newAttacker, final AbsParty<ICharacter> newTarget){


		this.attacker = newAttacker;
		this.targetParty = newTarget;

	}
	@Override
	protected void TakeBack(ICharacter target){
		//敵の攻撃では装備取り返しはない。
	}

	@Override
	protected boolean isEnchant(ICharacter c){
		return false;
	}

	@Override
	protected boolean isProtection(ICharacter m,ICharacter p){
		boolean blnProtect = false;
		try{

			// Both casts sit inside the try, so a target that is not a Player or an attacker that
			// is not a Monster leaves the result false.
			blnProtect = ((Player)p).getProtection().contains(((Monster)m).getFamily());


		}catch (Exception e){

		}
		return blnProtect;
	}


	@Override
	protected void reTargetPartyAttack() {
		final String monName = attacker.getName();
		targetParty.clear();
		// The target list is emptied first, so when getNewTarget returns null the attack has no
		// target.
		final Monster m = Battle.getInstance().getMonsterParty().getNewTarget(monName);
		if(m != null) {
			targetParty.add(m);
		}

	}



}
