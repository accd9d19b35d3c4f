/*
 * Normal attack of a summoned monster, with no enchant or protection checks. When all targets are
 * dead it adds a new monster from the same group. A party attack targets one random living player.
 */
package com.pelmeren.battle;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.IMonster;
import com.pelmeren.character.Monster;
import com.pelmeren.character.Player;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;

public class NormalAttackOfSummonMonster extends NormalAttackBase {

	public NormalAttackOfSummonMonster(final IMonster newAttacker, final AbsParty<ICharacter> newTarget){


		this.attacker = newAttacker;
		this.targetParty = newTarget;

	}

	@Override
	protected boolean isEnchant(ICharacter c){
		return false;
	}

	@Override
	protected boolean isProtection(ICharacter newAttacker,ICharacter newTarget){
		return false;
	}



	@Override
	protected void reTarget() {
		int intCount = 0;
		//ターゲットが死んだら再ターゲット
		for(final ICharacter c: targetParty){
			if(!c.isDead()){
				intCount ++;
			}
		}
		// This branch is also reached when the list is empty, because the count is zero; the size
		// check then stops it.
		if(intCount == 0){
			//ターゲットと同じモンスターパーティーに新たなターゲット。
			if(targetParty.size() > 0) {
				final String monName = targetParty.get(0).getName();
				final Monster m = Battle.getInstance().getMonsterParty().getNewTarget(monName);
				if(m != null) {
					targetParty.add(m);
				}
			}
		}

	}

	@Override
	protected void reTargetPartyAttack() {
		// The whole target list is replaced by this single player.
		final Player p = (Player)MParty.getNowParty().getRandomLivePlayer();
		targetParty.clear();
		targetParty.add(p);
	}



}
