/*
 * Calls setCastle on a Player; a character that is not a Player fails the cast.
 */
package com.pelmeren.character.characterexecute;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;

public class SetCastle extends AbsCharacterExecute {

	@Override
	public boolean execute(ICharacter c) {
		Player p = (Player)c;
		p.setCastle();
		return false;
	}

}
