/*
 * Builds the target party for a spell or item from the on-screen pickers: the member picker for
 * one ally, MParty's array for all allies, and for enemies the monster picker or every battle
 * group.
 */
package com.pelmeren.command.battle;

import com.pelmeren.battle.Battle;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;
import com.pelmeren.party.MonsterParty;
import com.pelmeren.window.PartyWindow;
import com.pelmeren.window.SelectMonster;

/**
 * 呪文・アイテムの対象を選ぶ(戦闘・キャンプ共通)
 */
public class GetTarget {

	/**
	 * @param target 1:味方 それ以外:敵
	 * @param range 1:一人(一体) 2:敵の一グループ それ以外:全体
	 * @return 対象。選択をキャンセルしたらnull
	 */
	public static AbsParty<ICharacter> getTarget(int target, int range) {
		AbsParty<ICharacter> result = new AbsParty<ICharacter>();
		if (target == 1) {
			if (range == 1) {
				Player p = PartyWindow.selectParty();
				// Null tells the caller the choice was cancelled, which differs from an empty
				// target.
				if (p == null) return null;
				result.add(p);
			} else {
				result = MParty.getArray();
			}
		} else if (SelectMonster.getInstance().isVisible()) {
			// 敵は戦闘中だけ。キャンプでは空の対象
			if (range == 1 || range == 2) {
				MonsterParty mp = SelectMonster.selectMonster();
				if (mp == null) return null;
				if (range == 1) {
					// For a single enemy, the first member of the chosen group is taken.
					result.add(mp.getParty().get(0));
				} else {
					result.addAll(mp.getParty());
				}
			} else {
				for (MonsterParty mp : Battle.getInstance().getMonsterParty().getParty()) {
					result.addAll(mp.getParty());
				}
			}
		}
		return result;
	}
}
