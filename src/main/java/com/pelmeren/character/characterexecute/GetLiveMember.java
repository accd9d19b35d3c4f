/*
 * Builds a new PlayerParty from the living Players visited, in visiting order, for getResult to
 * return; dead Players are left out.
 */
package com.pelmeren.character.characterexecute;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.party.PlayerParty;

public class GetLiveMember extends AbsCharacterExecute {

	private PlayerParty newParty = new PlayerParty();

	@Override
	public Object getResult() {
		return this.newParty;
	}

	@Override
	public boolean execute(ICharacter c) {
		Player p = (Player)c;

		if (!p.isDead()) {
			this.newParty.getParty().add(p);
		}

		return false;
	}

}
