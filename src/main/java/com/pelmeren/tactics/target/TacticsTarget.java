/*
 * Turns a target ID into the list a monster's tactic picks from. Sides are swapped for a summoned
 * monster: its enemies are all monster groups and its allies are the party's summons. For other
 * monsters, enemies come from MParty.getArray() and allies are all monster groups.
 */
package com.pelmeren.tactics.target;

import com.pelmeren.battle.Battle;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;
import com.pelmeren.character.SummonMonster;
import com.pelmeren.fixdata.AbsFixData;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;
import com.pelmeren.party.MonsterParty;
import com.pelmeren.party.SummonMonsterParty;

/**
 * 戦術の対象 (ID,名前(日),名前(英))
 * 敵・味方は行動するモンスターから見る(召喚モンスターは逆)
 */
public class TacticsTarget extends AbsFixData {
	public static final int ENEMY_ONE = 1;
	public static final int ENEMY_ALL = 2;
	public static final int ALLY_ONE = 3;
	public static final int ALLY_ALL = 4;
	public static final int SELF = 5;

	/**
	 * 一人を選ぶ対象か
	 */
	public boolean isOne() {
		return id == ENEMY_ONE || id == ALLY_ONE || id == SELF;
	}

	/**
	 * 条件で絞る前の候補(死者も含む)
	 */
	public AbsParty<ICharacter> getCandidates(Monster m) {
		boolean isSummon = m instanceof SummonMonster;
		switch (id) {
		case ENEMY_ONE:
		case ENEMY_ALL:
			return isSummon ? getMonsters() : MParty.getArray();
		case ALLY_ONE:
		case ALLY_ALL:
			return isSummon ? getSummons() : getMonsters();
		default:
			AbsParty<ICharacter> result = new AbsParty<ICharacter>();
			// Any ID outside 1 to 5 also falls here and yields an empty list.
			if (id == SELF) result.add(m);
			return result;
		}
	}

	private AbsParty<ICharacter> getMonsters() {
		AbsParty<ICharacter> result = new AbsParty<ICharacter>();
		// Flattens every monster group into one new list, dead members included.
		for (MonsterParty mp : Battle.getInstance().getMonsterParty().getParty()) {
			result.addAll(mp.getParty());
		}
		return result;
	}

	private AbsParty<ICharacter> getSummons() {
		AbsParty<ICharacter> result = new AbsParty<ICharacter>();
		SummonMonsterParty smp = MParty.getNowParty().getSummonMonsterParty();
		// A party without summons yields an empty list rather than null.
		if (smp != null) result.addAll(smp.getParty());
		return result;
	}
}
