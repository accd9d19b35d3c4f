/*
 * Turns the party at random using Dice.getValue(1, 4, 0): a result of 1 turns left, 2 turns right
 * and 3 turns back. Any other result leaves the facing unchanged, and the event then continues at
 * Id + 1.
 */
package com.pelmeren.event;

import com.pelmeren.function.Dice;
import com.pelmeren.party.IParty;

/**
 * 回転床を再現するクラス
 */
public class TurnTable extends EventContentAbs {

	public TurnTable() {
	}

	public TurnTable(String[] e) {
		super(e);
	}

	/* (非 Javadoc)
	 * @see com.pelmeren.event.EventContentAbs#execute(com.pelmeren.party.IParty)
	 */
	@Override
	public int execute(IParty nowParty) {
		int intDir = Dice.getValue(1, 4, 0);
		switch (intDir) {
		case 1:
			nowParty.getLocate().TurnLeft();
			break;
		case 2:
			nowParty.getLocate().TurnRight();
			break;
		case 3:
			nowParty.getLocate().TurnBack();
			break;
		}
		return Id + 1;
	}
}
