/*
 * Continues at TrueID when Gold.hasGold(DataId) holds, and at FalseID otherwise; the party
 * argument is not used.
 */
package com.pelmeren.event.junction;

import com.pelmeren.event.EventContentAbs;
import com.pelmeren.party.Gold;
import com.pelmeren.party.IParty;

/**
 * 金貨の分岐を実装するクラス
 */
public class JunctionOfGold extends EventContentAbs {

	public JunctionOfGold() {
	}
	public JunctionOfGold(String[] e){
		super(e);
	}
	@Override
	public int execute(IParty nowParty) {
		if (Gold.hasGold(DataId)){
			return TrueID;
		} else {
			return FalseID;
		}
	}
}
