/*
 * Returns TrueID when any party member's race ID equals DataId, else FalseID. Each member is cast
 * to Player to reach its race.
 */
package com.pelmeren.event.junction;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.event.EventContentAbs;
import com.pelmeren.party.IParty;

/**
 * 種族の分岐を実装するクラス
 */
public class JunctionOfRace extends EventContentAbs {
	@Override
	public int execute(IParty nowParty) {
		for (ICharacter c : nowParty.getParty()){
			Player p = (Player)c;

			if (p.getRace().getID() == DataId){
				return TrueID;
			}
		}
		return FalseID;
	}
}
