/*
 * Writes one cast message and clears the Storm good state on every target, dead ones included,
 * since no isDead check is made.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;

public class PurifyAir extends AbsMagic {

	/**
	 * 魔法の処理
	 */
	@Override
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget) {
		_Message.delete(0,_Message.length());
		_Message.append(newCaster.getName() + MSG_HA + _Name + 
				MSG_CAST + newCaster.getName() + Main.getTextByName("purify_air"));
		
		for(ICharacter c : newTarget) c.getGoodState().setStorm(null);
	}

}
