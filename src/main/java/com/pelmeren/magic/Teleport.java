package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.party.AbsParty;

/**
 * テレポート
 * CastSpell and UseItem pick the target in TeleportWindow and move the party there; the spell
 * itself moves nothing.
 */
public class Teleport extends AbsMagic {
	@Override
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget) {
		_Message.delete(0, _Message.length());
	}
}
