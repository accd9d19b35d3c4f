/*
 * Branches on party levels against DataId. State 0 requires every level to be at or below DataId,
 * and any other State requires every level to be at or above it.
 */
package com.pelmeren.event.junction;

import com.pelmeren.character.ICharacter;
import com.pelmeren.event.EventContentAbs;
import com.pelmeren.party.IParty;

/**
 * レベルの分岐を実装するクラス
 */
public class JunctionOfLv extends EventContentAbs {

	public JunctionOfLv() {
	}
	public JunctionOfLv(String[] e){
		super(e);
	}
	@Override
	public int execute(IParty nowParty) {
		// A level equal to DataId passes both modes. For example, DataId 10 with levels 8 and 10
		// gives TrueID for State 0 and FalseID otherwise.
		if (State == 0){
			//レベルが指定された値を超えるキャラがいた場合はFalse
			for (ICharacter p : nowParty.getParty()){
				if (DataId < p.getLV()){
					return FalseID;
				}
			}
		} else {
			//レベルが指定された値未満のキャラがいた場合はFalse
			for (ICharacter p : nowParty.getParty()){
				if (p.getLV() < DataId){
					return FalseID;
				}
			}
		}
		return TrueID;
	}
}
