/*
 * Clears a character's chosen battle action, then applies turn-end effects only to characters
 * still alive.
 */
package com.pelmeren.character.characterexecute;

import com.pelmeren.character.ICharacter;

public class EffectTurnEnd extends AbsCharacterExecute {

	@Override
	public boolean execute(ICharacter c) {
		c.setBattleAction(null);
		
		if (!c.isDead()) {
			c.effectTurnEnd();
		}
		
		return false;
	}

}
