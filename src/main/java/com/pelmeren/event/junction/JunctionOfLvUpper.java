/*
 * Returns FalseID at the first member whose level is below DataId, otherwise TrueID. For example,
 * DataId 5 with levels 5 and 7 gives TrueID.
 */
package com.pelmeren.event.junction;

import com.pelmeren.character.ICharacter;
import com.pelmeren.event.EventContentAbs;
import com.pelmeren.party.IParty;

/**
 * レベルの下限分岐を実装するクラス(全員が指定値以上ならTrue)
 */
public class JunctionOfLvUpper extends EventContentAbs {

	public JunctionOfLvUpper() {
	}
	public JunctionOfLvUpper(String[] e){
		super(e);
	}
	@Override
	public int execute(IParty nowParty) {
		for (ICharacter p : nowParty.getParty()){
			if (p.getLV() < DataId){
				return FalseID;
			}
		}
		return TrueID;
	}
}
