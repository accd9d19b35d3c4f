/*
 * Cures each living target's states through cureOfFullCureMagic, with one message per target and
 * the no-effect text for dead ones, then re-sorts the current party once after all targets.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;

public class Medical extends AbsMagic {

	@Override
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget){
		clearMessage();
		for(ICharacter c : newTarget){
			String _msg = newCaster.getName() + MSG_HA + _Name + MSG_CAST;
			if(c.isDead()){
				_msg += (c.getName() + Main.getTextByName("no_effect"));
			} else {
				_msg += (c.getName() + Main.getTextByName("is_cure"));
				c.getStateList().cureOfFullCureMagic();
			}
			_Message.append(_msg);
		}
		MParty.getNowParty().orderSort();
	}

	
}
