/*
 * Continues at TrueID when some member's signet value has every bit that is set in DataId. For
 * example, DataId 6 matches a value of 7 but not 5; DataId 0 matches any member.
 */
package com.pelmeren.event.junction;

import com.pelmeren.character.ICharacter;
import com.pelmeren.event.EventContentAbs;
import com.pelmeren.party.IParty;

/**
 * 紋章の分岐を実装するクラス
 */
public class JunctionOfSignet extends EventContentAbs {
	@Override
	public int execute(IParty nowParty) {
		for (ICharacter p : nowParty.getParty()){
			//指定した紋章をすべて持つキャラが一人でもいれば
			if ((p.getSignet().getValue() & DataId) == DataId){
				return TrueID;
			}
		}
		return FalseID;
	}
}
