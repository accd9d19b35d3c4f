/*
 * Rewards a Player at game clear with 10000 experience and the clear signet, then calls
 * setEquipEffect after the signet is added.
 */
package com.pelmeren.character.characterexecute;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.character.Signet;

public class Ending extends AbsCharacterExecute {

	@Override
	public boolean execute(ICharacter c) {
		Player p = (Player)c;

		p.addEXP(10000L);
		p.getSignet().addSignet(Signet.CLEAR_SIGNET);
		p.setEquipEffect();
		
		return false;
	}

}
