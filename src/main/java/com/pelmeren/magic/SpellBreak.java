/*
 * Writes one cast message and removes the spell shield, the one LifeSteal.getDamage consults, from
 * every target, dead ones included.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;

/**
 * スペルブレイクを実行する呪文
 */
public class SpellBreak extends AbsMagic {

	@Override
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget) {
		_Message.delete(0, _Message.length());
		_Message.append(newCaster.getName() + MSG_HA + _Name +  MSG_CAST + 
				 Main.getTextByName("party") + Main.getTextByName("spell_break"));
		for(ICharacter c : newTarget){
			c.getGoodState().setSpellShield(null);
		}
	}

}
