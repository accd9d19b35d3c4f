/*
 * Matches the State 0 mode of the level branch: TrueID only when no member's level exceeds DataId,
 * so an empty party also gives TrueID.
 */
package com.pelmeren.event.junction;

import com.pelmeren.character.ICharacter;
import com.pelmeren.event.EventContentAbs;
import com.pelmeren.party.IParty;

/**
 * レベルの上限分岐を実装するクラス(全員が指定値以下ならTrue)
 */
public class JunctionOfLvLower extends EventContentAbs {

	public JunctionOfLvLower() {
	}
	public JunctionOfLvLower(String[] e){
		super(e);
	}
	@Override
	public int execute(IParty nowParty) {
		//レベルが指定された値を超えるキャラがいた場合はFalse
		for (ICharacter p : nowParty.getParty()){
			if (DataId < p.getLV()){
				return FalseID;
			}
		}
		return TrueID;
	}
}
