/*
 * Branches on party members' ages against DataId. With State 0, every member must be DataId or
 * younger; with any other State, every member must be DataId or older.
 */
package com.pelmeren.event.junction;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.event.EventContentAbs;
import com.pelmeren.party.IParty;

/**
 * 年齢の分岐を実装するクラス(最も若い、もしくは最も老いたキャラクター)
 */
public class JunctionOfAge extends EventContentAbs {

	public JunctionOfAge() {
	}
	public JunctionOfAge(String[] e){
		super(e);
	}
	@Override
	public int execute(IParty nowParty) {
		// An age equal to DataId passes both modes; for example, DataId 20 with an age of 20 gives
		// TrueID either way.
		if (State == 0){
			//年齢が指定された値を超えるキャラがいた場合はFalse
			for (ICharacter c : nowParty.getParty()){
				// Each member is cast to Player to read its age.
				Player p = (Player)c;

				if (DataId < p.getAge()){
					return FalseID;
				}
			}
		} else {
			//年齢が指定された値未満のキャラがいた場合はFalse
			for (ICharacter c : nowParty.getParty()){
				Player p = (Player)c;

				if (p.getAge() < DataId){
					return FalseID;
				}
			}
		}
		return TrueID;
	}
}
