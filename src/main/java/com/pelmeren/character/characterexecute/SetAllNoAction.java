/*
 * Gives each character a new NoAction as its battle action, one instance per character.
 */
package com.pelmeren.character.characterexecute;

import com.pelmeren.battle.NoAction;
import com.pelmeren.character.ICharacter;

public class SetAllNoAction extends AbsCharacterExecute {

	@Override
	public boolean execute(ICharacter c) {
		c.setBattleAction(new NoAction());
		return false;
	}

}
