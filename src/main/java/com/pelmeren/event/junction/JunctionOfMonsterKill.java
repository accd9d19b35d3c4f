/*
 * Continues at TrueID once the monster record for DataId has a kill count above zero, else at
 * FalseID; the party is not read.
 */
package com.pelmeren.event.junction;

import com.pelmeren.character.AllMonster;
import com.pelmeren.event.EventContentAbs;
import com.pelmeren.party.IParty;

/**
 * モンスターを倒しているかを実装するクラス
 */
public class JunctionOfMonsterKill extends EventContentAbs {
	@Override
	public int execute(IParty nowParty) {
		if (AllMonster.getInstance().get(DataId).getKillCount() > 0){
			return TrueID;
		} else {
			return FalseID;
		}
	}
}
