/*
 * Adds one step to a Player's walk count, which ClearLunchAugment compares with the filling of the
 * lunch food.
 */
package com.pelmeren.character.characterexecute;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;

public class IncWalkCount extends AbsCharacterExecute {

	@Override
	public boolean execute(ICharacter c) {
		Player p = (Player)c;
		p.incWalkCount();
		return false;
	}

}
