/*
 * Returns TrueID when any party member's sex ID equals DataId, else FalseID. Each member is cast
 * to Player to reach its sex.
 */
package com.pelmeren.event.junction;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.event.EventContentAbs;
import com.pelmeren.party.IParty;

/**
 * 性別の分岐を実装するクラス
 */
public class JunctionOfSex extends EventContentAbs {
	@Override
	public int execute(IParty nowParty) {
		for (ICharacter c : nowParty.getParty()){
			Player p = (Player)c;

			if (p.getSex().getID() == DataId){
				return TrueID;
			}
		}
		return FalseID;
	}
}
