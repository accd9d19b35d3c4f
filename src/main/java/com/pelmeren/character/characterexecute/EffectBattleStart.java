/*
 * Runs a character's battle-start effects and returns false for every character.
 */
package com.pelmeren.character.characterexecute;

import com.pelmeren.character.ICharacter;

public class EffectBattleStart extends AbsCharacterExecute {

	@Override
	public boolean execute(ICharacter c) {
		c.effectBattleStart();
		return false;
	}

}
