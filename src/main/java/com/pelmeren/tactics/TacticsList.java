/*
 * Holds one monster's tactics rows; each initTarget call picks the first row that finds targets
 * and passes its rate roll, and getTarget and getAction then report that choice.
 */
package com.pelmeren.tactics;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;
import com.pelmeren.function.Dice;
import com.pelmeren.party.AbsParty;
import com.pelmeren.tactics.action.TacticsAction;
import com.pelmeren.tactics.action.TacticsActionMasterList;
import com.pelmeren.tactics.condition.TacticsCondition;
import com.pelmeren.tactics.condition.TacticsConditionMasterList;
import com.pelmeren.tactics.target.TacticsTarget;
import com.pelmeren.tactics.target.TacticsTargetMasterList;

import java.util.ArrayList;

/**
 * 1体のモンスターの戦術(ID順)。initTargetで行動と対象を決める
 */
public class TacticsList extends ArrayList<Tactics> {
	private Tactics currTactics = null;
	private AbsParty<ICharacter> target = new AbsParty<ICharacter>();

	/**
	 * 上の行から、条件に合う対象がいて確率にも当たった最初の行を選ぶ。
	 * どの行も選ばれなければ行動なし(通常攻撃)
	 */
	public void initTarget(Monster m) {
		// Both fields are reset first, so when no row is chosen there is no action and the target
		// is empty.
		currTactics = null;
		target = new AbsParty<ICharacter>();
		for (Tactics t : this) {
			TacticsCondition c = TacticsConditionMasterList.getInstance().get(t.getConditionID());
			TacticsTarget tt = TacticsTargetMasterList.getInstance().get(t.getTargetID());
			// Rows whose condition or target ID is missing from its master list are skipped.
			if (c == null || tt == null) continue;
			AbsParty<ICharacter> list = c.filter(m, tt.getCandidates(m), t.getConditionValue());
			// The rate is rolled only for rows that found candidates, so row order sets the
			// priority.
			if (list.size() > 0 && Dice.get100() <= t.getRate()) {
				currTactics = t;
				if (tt.isOne()) {
					// One target is taken from the filtered list, using the Dice result as a
					// 0-based index.
					target.add(list.get(Dice.getValue(1, list.size(), -1)));
				} else {
					// The filtered list itself becomes the target.
					target = list;
				}
				return;
			}
		}
	}

	public AbsParty<ICharacter> getTarget() {
		return target;
	}

	/**
	 * 選ばれた行の行動。選ばれなければnull
	 */
	public TacticsAction getAction() {
		if (currTactics == null) return null;
		return TacticsActionMasterList.getInstance().get(currTactics.getActionID());
	}

	public Tactics getCurrTactics() {
		return currTactics;
	}
}
