/*
 * Branches on whether any party member's level plus one chosen parameter is greater than DataId.
 * State 1 through 7 selects getStrValue through getLukValue in switch order.
 */
package com.pelmeren.event.junction;

import com.pelmeren.character.ICharacter;
import com.pelmeren.event.EventContentAbs;
import com.pelmeren.party.IParty;

/**
 * 能力値の分岐を実装するクラス
 */
public class JunctionOfParameter extends EventContentAbs {

	public JunctionOfParameter() {
	}
	public JunctionOfParameter(String[] e){
		super(e);
	}
	@Override
	public int execute(IParty nowParty) {
		int next = FalseID;
		// intValue is only set by a matching case, so with a State outside 1 to 7 it stays 0 and
		// only the level is compared.
		int intValue = 0;

		//一人でもレベルと能力値の合計が指定値を超えればTrueで終了する
		for (ICharacter p : nowParty.getParty()){

			switch (State) {
			case 1:
				intValue = p.getParameterList().getStrValue();
				break;
			case 2:
				intValue = p.getParameterList().getIntValue();
				break;
			case 3:
				intValue = p.getParameterList().getPieValue();
				break;
			case 4:
				intValue = p.getParameterList().getVitValue();
				break;
			case 5:
				intValue = p.getParameterList().getAgiValue();
				break;
			case 6:
				intValue = p.getParameterList().getDexValue();
				break;
			case 7:
				intValue = p.getParameterList().getLukValue();
				break;
			}

			//レベルと能力値の合計が指定値を超えていた場合
			if (DataId < p.getLV() + intValue){
				// Example: DataId 20 with level 5 and a value of 16 gives 21, which is greater
				// than 20, so TrueID. A total of exactly 20 does not qualify.
				next = TrueID;
				// This break leaves the for loop, because the switch has already closed.
				break;
			}
		}

		return next;
	}
}
