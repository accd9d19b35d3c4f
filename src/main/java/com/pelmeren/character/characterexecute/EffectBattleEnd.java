/*
 * Runs a character's battle-end effects and returns false.
 */
package com.pelmeren.character.characterexecute;

import com.pelmeren.character.ICharacter;

public class EffectBattleEnd extends AbsCharacterExecute {

	@Override
	public boolean execute(ICharacter c) {
		c.effectBattleEnd();
		return false;
	}

}
