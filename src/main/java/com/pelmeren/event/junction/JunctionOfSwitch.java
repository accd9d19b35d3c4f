/*
 * Branches on the game switch numbered DataId: TrueID when GameSwitch reports it on, otherwise
 * FalseID. The party argument is ignored.
 */
package com.pelmeren.event.junction;

import com.pelmeren.GameSwitch;
import com.pelmeren.event.EventContentAbs;
import com.pelmeren.party.IParty;

/**
 * スイッチの分岐を実装するクラス
 */
public class JunctionOfSwitch extends EventContentAbs {
	public JunctionOfSwitch() {
	}
	public JunctionOfSwitch(String[] e){
		super(e);
	}
	@Override
	public int execute(IParty nowParty) {
		if (GameSwitch.isOn(DataId)){
			return TrueID;
		} else {
			return FalseID;
		}
	}
}
