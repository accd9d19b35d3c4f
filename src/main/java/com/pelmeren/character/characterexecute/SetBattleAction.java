/*
 * Assigns one given battle action to each character it runs on, so all of them share the same
 * action object.
 */
package com.pelmeren.character.characterexecute;

import com.pelmeren.battle.AbsBattleAction;
import com.pelmeren.character.ICharacter;

public class SetBattleAction extends AbsCharacterExecute {

	private AbsBattleAction newValue;
	
	public SetBattleAction(AbsBattleAction newValue) {
		this.newValue = newValue;
	}

	@Override
	public boolean execute(ICharacter c) {
		c.setBattleAction(newValue);
		return false;
	}

}
