package com.pelmeren.character.characterexecute;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;

public class Ending extends AbsCharacterExecute {

	@Override
	public boolean execute(ICharacter c) {
		Player p = (Player)c;

		// Grants 10000 experience and signet 32, then reapplies equip effects.
		p.addEXP(10000L);
		p.getSignet().addSignet(32);
		p.setEquipEffect();
		
		return false;
	}

}
