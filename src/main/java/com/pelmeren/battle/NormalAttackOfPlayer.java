/*
 * Player-side normal attack. It checks the attacker's enchant list against the monster's family
 * and never applies protection. Items held by the target are taken back into the current party. A
 * fresh target is drawn from the same monster group once every target is dead, and a party attack
 * targets one random living player.
 */
package com.pelmeren.battle;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;
import com.pelmeren.character.Player;
import com.pelmeren.item.HaveItem;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;

/**
 * 
 * プレイヤーの通常攻撃クラス<br>
 * プレイヤーが敵を攻撃するクラス。
 * ロスガード、ベレッタ族にかかわるので、ここで追加補正がかかる。
 * 
 *
 */
public class NormalAttackOfPlayer extends NormalAttackBase{

	public NormalAttackOfPlayer(final Player newAttacker, final AbsParty<ICharacter> newTarget){

		this.attacker = newAttacker;
		this.targetParty = newTarget;
	}



	@Override
	protected boolean isEnchant(ICharacter c){
		boolean blnIsEnchant = false;
		try{
			// Casting a non-Player attacker or a non-Monster target throws inside the try, so the
			// result stays false.
			blnIsEnchant = ((Player)this.attacker).getEnchant().contains(((Monster)c).getFamily());

		}catch(Exception e){
		}

		return blnIsEnchant;
	}

	@Override
	protected boolean isProtection(ICharacter newAttacker,ICharacter newTarget){
		return false;
	}

	@Override
	protected void TakeBack(ICharacter target){

		if(target.getHaveItemList().size() > 0){
			this.msg.append(Main.getTextByName("take_back_item"));
		}

		// Each item goes to whichever player getItemSpacePlayer returns at that moment; when it
		// returns null, that item is skipped and stays in the target's list.
		for(HaveItem h : target.getHaveItemList()){
			Player pp = MParty.getNowParty().getItemSpacePlayer();

			if(pp != null){
				h.setCanEquip(pp);
				pp.getHaveItemList().add(h);
			}
		}
	}

	@Override
	protected void reTarget() {
		int intCount = 0;
		//プレイヤーの場合はターゲットが死んだら再ターゲット
		for(final ICharacter c: targetParty){
			if(!c.isDead()){
				intCount ++;
			}
		}
		// The new target is appended, so dead ones remain in the list; the lookup uses the first
		// target's name, and an empty list or a null result adds nothing.
		if(intCount == 0){
			//モンスターの場合はターゲットと同じモンスターパーティーに新たなターゲット。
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
		final Player p = (Player)MParty.getNowParty().getRandomLivePlayer();
		targetParty.clear();
		targetParty.add(p);
	}

}
