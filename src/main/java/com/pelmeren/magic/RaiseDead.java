/*
 * Tries to revive each dead target: a failed roll adds master state 10 with the ash text, and
 * success calls raiseDead. Lost, ash and living targets get the no-effect text, and the party is
 * re-sorted at the end.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;
import com.pelmeren.state.State;
import com.pelmeren.state.StateMasterList;

/**
 * 蘇生魔法の処理
 */
public class RaiseDead extends AbsMagic {

	/**
	 * 魔法実行に際する処理
	 */
	@Override
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget) {
		_Message.delete(0, _Message.length());
		_Message.append(newCaster.getName() + MSG_HA + _Name + MSG_CAST);
		for(ICharacter c : newTarget){
			// Lost and ash are tested before isDead, so those targets never reach the roll.
			if(c.getStateList().isLost()){
				_Message.append(c.getName() + Main.getTextByName("no_effect"));					
				continue;
			}
			if(c.getStateList().isAsh()){
				_Message.append(c.getName() + Main.getTextByName("no_effect"));					
				continue;
			}
			if(c.isDead()){
				// Fails when the roll built on the target's Vit plus the caster's raise bonus
				// comes out below the roll with 6. On success the target is cast to Player, so any
				// other ICharacter throws ClassCastException.
				if(Dice.getValue(1, c.getParameterList().getVitValue() + newCaster.getAllAugmentData().getRaiseMagicUp(), 0)
						< Dice.getValue(1, 6, 0)){
					//↓灰になる
					_Message.append(c.getName() + Main.getTextByName("is") + 
							Main.getTextByName("was_ash") + "@@");
					c.addState((State) StateMasterList.getInstance().get(10));
				} else {
					_Message.append(c.getName() + Main.getTextByName("was_revived") + "@@");
					((Player)c).raiseDead();
				}
			} else {
				_Message.append(c.getName() + Main.getTextByName("no_effect"));					
			}
		}
		MParty.getNowParty().orderSort();
	}

}
