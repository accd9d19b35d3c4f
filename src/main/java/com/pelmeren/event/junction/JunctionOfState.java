/*
 * Returns FalseID as soon as a party member lacks the state numbered State in its state list. It
 * returns TrueID when every member has it, including for an empty party.
 */
package com.pelmeren.event.junction;

import com.pelmeren.character.ICharacter;
import com.pelmeren.event.EventContentAbs;
import com.pelmeren.party.IParty;

/**
 * 状態の分岐を実装するクラス
 */
public class JunctionOfState extends EventContentAbs {

	public JunctionOfState() {
	}
	public JunctionOfState(String[] e){
		super(e);
	}
	@Override
	public int execute(IParty nowParty) {
		for (ICharacter p : nowParty.getParty()){
			if (p.getStateList().existState(State) == false){
				return FalseID;
			}
		}
		return TrueID;
	}
}
