/*
 * Sets the current party's night-vision flag and leaves only the cast message in _Message, which
 * is emptied first.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;

public class NightVision extends AbsMagic {

	/**
	 * 暗視の処理
	 */
	@Override
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget) {
		_Message.delete(0, _Message.length());
		MParty.getNowParty().getPartyState().setNightVision(true);
		AppendCastMessage(newCaster.getName());
	}

}
