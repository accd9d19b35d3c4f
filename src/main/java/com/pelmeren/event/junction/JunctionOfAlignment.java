/*
 * Returns TrueID as soon as any party member's alignment ID equals DataId, and FalseID otherwise,
 * including for an empty party.
 */
package com.pelmeren.event.junction;

import com.pelmeren.character.ICharacter;
import com.pelmeren.event.EventContentAbs;
import com.pelmeren.party.IParty;

/**
 * アトリビュートの分岐を実装するクラス
 */
public class JunctionOfAlignment extends EventContentAbs {
	@Override
	public int execute(IParty nowParty) {
		for (ICharacter p : nowParty.getParty()){
			if (p.getAlignment().getID() == DataId){
				return TrueID;
			}
		}
		return FalseID;
	}
}
