/*
 * Tests a tactic's condition against a monster's candidate targets. filter first checks the
 * battle-wide conditions (group count, turn count, event items, switches, summons, party space);
 * if one fails, it returns nothing. It then keeps a candidate only if its life state fits (dead
 * only for IS_DEAD) and it passes the per-target check. Among those, getRank keeps only the ones
 * tied for the highest rank, so max and min conditions pick the extremes while other conditions
 * keep everyone. The static tables map runs of consecutive IS_ constants onto states, jobs and
 * resist elements by their offset.
 */
package com.pelmeren.tactics.condition;

import com.pelmeren.GameSwitch;
import com.pelmeren.MasterFixValue;
import com.pelmeren.battle.Battle;
import com.pelmeren.battle.DispelUndead;
import com.pelmeren.battle.MagicAttack;
import com.pelmeren.battle.NormalAttackBase;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;
import com.pelmeren.character.SummonMonster;
import com.pelmeren.character.goodstate.GoodState;
import com.pelmeren.character.goodstate.SpellShield;
import com.pelmeren.fixdata.AbsFixData;
import com.pelmeren.item.Item;
import com.pelmeren.item.eventitem.EventItemList;
import com.pelmeren.masters.element.ElementmasterList;
import com.pelmeren.masters.job.JobList;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;
import com.pelmeren.party.MonsterParty;
import com.pelmeren.party.SummonMonsterParty;
import com.pelmeren.state.State;
import com.pelmeren.state.StateMasterList;

/**
 * 戦術の条件 (ID,名前(日),名前(英))。IDはIS_の番号
 */
public class TacticsCondition extends AbsFixData implements ITacticsCondition {
	/**IS_SLEEP〜IS_STONEの状態(属性で引く)*/
	private static final int[] STATE_ELEMENT = { ElementmasterList.SLEEP, ElementmasterList.PARALYS,
			ElementmasterList.POISON, ElementmasterList.SILENCE, ElementmasterList.BLAIN,
			ElementmasterList.BIND, ElementmasterList.STONE };
	/**IS_JOB_の稼業*/
	private static final int[] JOB = { JobList.ID_FIGHER, JobList.ID_WIZARD, JobList.ID_PRIEST,
			JobList.ID_THIEF, JobList.ID_SAGE, JobList.ID_VALKYRIE, JobList.ID_SAMURAI, JobList.ID_LORD,
			JobList.ID_NINJA, JobList.ID_BARD, JobList.ID_KUNGFU, JobList.ID_RANGER };
	/**IS_FIRE_0〜IS_DEAD_0の耐性*/
	private static final int[] RESIST_ELEMENT = { ElementmasterList.FIRE, ElementmasterList.ICE,
			ElementmasterList.THUNDER, ElementmasterList.SLEEP, ElementmasterList.PARALYS,
			ElementmasterList.SILENCE, ElementmasterList.POISON, ElementmasterList.FEAR,
			ElementmasterList.CRITICAL, ElementmasterList.DRAIN, ElementmasterList.STONE,
			ElementmasterList.DEAD };

	/**
	 * 候補から条件に合う者を残す。戦闘全体の条件が成り立たなければ空。
	 * 最大・最小の条件はその値の者だけを残す。IS_DEAD以外は生きている者だけ
	 * @param m 行動するモンスター
	 * @param value 条件値(ターン数、AC、アイテムID、スイッチ番号など)
	 */
	public AbsParty<ICharacter> filter(Monster m, AbsParty<ICharacter> list, int value) {
		AbsParty<ICharacter> result = new AbsParty<ICharacter>();
		// The battle-wide check runs once, before any candidate; if it is false, the result is
		// empty whatever the list holds.
		if (!isBattleState(m, value)) return result;
		// Starts below any rank, so the first passing candidate always sets best and clears the
		// still-empty result.
		int best = Integer.MIN_VALUE;
		for (ICharacter c : list) {
			// Dead candidates pass only for IS_DEAD, and living ones only for any other ID.
			if ((id == IS_DEAD) != c.isDead() || !isCharacter(c, value)) continue;
			int rank = getRank(c);
			// A higher rank drops all earlier keepers, and an equal rank joins them. For
			// IS_HP_MIN, HPs 30, 12 and 12 give ranks -30, -12 and -12, which leaves both 12s.
			// Conditions without a rank give 0 to all, so every passing candidate stays.
			if (best < rank) {
				best = rank;
				result.clear();
			}
			if (rank == best) result.add(c);
		}
		return result;
	}

	/**
	 * 戦闘全体の条件。対象ごとの条件ではtrue
	 */
	private boolean isBattleState(Monster m, int value) {
		switch (id) {
		case IS_GROUP_3: return getGroupCount() >= 3;
		case IS_GROUP_1: return getGroupCount() == 1;
		// The three turn conditions compare the battle's turn count with value; with value 3 and
		// turn 5, only IS_TURN_UPPER passes.
		case IS_TURN_SAME: return Battle.getTurnCount() == value;
		case IS_TURN_UPPER: return Battle.getTurnCount() >= value;
		case IS_TURN_LOWER: return Battle.getTurnCount() <= value;
		case IS_EVENT_ITEM: return EventItemList.getInstance().hasEventItem(value);
		case IS_NO_EVENT_ITEM: return !EventItemList.getInstance().hasEventItem(value);
		case IS_SWICTH_ON: return GameSwitch.isOn(value);
		case IS_SWICTH_OFF: return !GameSwitch.isOn(value);
		case IS_SUMMON_MONSER: return isSummoned();
		case IS_PARRY_SPACE: return isPartySpace(m);
		case IS_SUMMON_MONSER_AND_PARRY_SPACE: return isSummoned() && isPartySpace(m);
		default: return true;
		}
	}

	/**
	 * 対象ごとの条件。戦闘全体の条件ではtrue
	 */
	private boolean isCharacter(ICharacter c, int value) {
		GoodState g = c.getGoodState();
		if (IS_HP_10PER <= id && id <= IS_HP_90PER) {
			// The ID is used as a count of tenths of max HP, in integer math with no rounding: HP
			// 25 of 100 with id 3 gives 250 <= 300, which is true.
			return c.getHP().getValue() * 10 <= c.getHP().getMax() * id;
		} else if (IS_SLEEP <= id && id <= IS_STONE) {
			// The offset from IS_SLEEP indexes STATE_ELEMENT, so those constants must stay
			// consecutive and in the table's order. If no state exists for the element, the test
			// is false.
			State s = StateMasterList.getElementToState(STATE_ELEMENT[id - IS_SLEEP]);
			return s != null && c.getStateList().existState(s.getID());
		} else if (IS_JOB_FIGHTER <= id && id <= IS_JOB_RANGER) {
			// A character without a job never matches; the offset from IS_JOB_FIGHTER picks the
			// job ID from JOB.
			return c.getJob() != null && c.getJob().getID() == JOB[id - IS_JOB_FIGHTER];
		} else if (IS_FIRE_0 <= id && id <= IS_DEAD_0) {
			// A resistance of zero or below counts as none; the offset from IS_FIRE_0 picks the
			// element from RESIST_ELEMENT.
			return c.getResistElementValue(RESIST_ELEMENT[id - IS_FIRE_0]) <= 0;
		}
		switch (id) {
		// Uses >= rather than ==, so HP above max still counts as full.
		case IS_HP_FULL: return c.getHP().getValue() >= c.getHP().getMax();
		case IS_AC_LOWER: return c.getAC() <= value;
		case IS_AC_UPPER: return c.getAC() >= value;
		// Checks the action already chosen by its class, so subclasses match too.
		case IS_ACTION_MAGIC: return c.getBattleAction() instanceof MagicAttack;
		case IS_ACTION_ATTACK: return c.getBattleAction() instanceof NormalAttackBase;
		case IS_ACTION_DISPELL: return c.getBattleAction() instanceof DispelUndead;
		case IS_HAVE_ITEM: return c.getHaveItemList().existHaveItem(value);
		case IS_NO_HAVE_ITEM: return !c.getHaveItemList().existHaveItem(value);
		case IS_STORM: return g.getStorm() != null;
		// A shield or a barrier above zero is each enough on its own.
		case IS_STOME_SHIELD: return g.getShield() > 0 || g.getBarrier() > 0;
		case IS_ANTI_FIRE: return isSpellShield(g, ElementmasterList.FIRE);
		case IS_ANTI_THUNDER: return isSpellShield(g, ElementmasterList.THUNDER);
		case IS_ANTI_ICE: return isSpellShield(g, ElementmasterList.ICE);
		case IS_POWER_UP: return g.isPoweUp();
		default: return true;
		}
	}

	/**
	 * 最大・最小の条件で比べる値(大きいほど残る)。それ以外は皆0
	 */
	private int getRank(ICharacter c) {
		switch (id) {
		case IS_ATTACK_DAMAGE_MAX: return getAttackDamage(c);
		case IS_LV_MAX: return c.getLV();
		// Min conditions negate the value so that the largest rank is the smallest value: LV 4 and
		// LV 7 give -4 and -7, which keeps the LV 4 one.
		case IS_LV_MIN: return -c.getLV();
		case IS_HP_MAX: return c.getHP().getValue();
		case IS_HP_MIN: return -c.getHP().getValue();
		case IS_MAX_HP_MAX: return c.getHP().getMax();
		case IS_MAX_HP_MIN: return -c.getHP().getMax();
		default: return 0;
		}
	}

	/**
	 * 一回の行動で出せる最大ダメージ(武器か素手のダイス最大値×攻撃回数)
	 */
	private int getAttackDamage(ICharacter c) {
		Item w = c.getHaveItemList().getEquipPrimaryWeapon();
		// Uses da*db+dc of the primary weapon, or the character's own when it has none. Values 2,
		// 8 and 1 give 17, and WC 3 makes 51.
		int max = w != null ? w.getDa() * w.getDb() + w.getDc() : c.getDa() * c.getDb() + c.getDc();
		return max * c.getWC();
	}

	private boolean isSpellShield(GoodState g, int elementId) {
		SpellShield s = g.getSpellShield();
		// A shield with no value left, or with no element, never matches.
		return s != null && s.getValue() > 0 && s.getElement() != null && s.getElement().getID() == elementId;
	}

	/**
	 * 生きているモンスターがいるグループ数
	 */
	private int getGroupCount() {
		int count = 0;
		for (MonsterParty mp : Battle.getInstance().getMonsterParty().getParty()) {
			for (ICharacter c : mp.getParty()) {
				// A group counts once, as soon as one living member is found; groups whose members
				// are all dead add nothing.
				if (!c.isDead()) {
					count++;
					break;
				}
			}
		}
		return count;
	}

	/**
	 * パーティに生きている召喚モンスターがいるか
	 */
	private boolean isSummoned() {
		SummonMonsterParty smp = MParty.getNowParty().getSummonMonsterParty();
		// No summon group, or one with only dead summons, counts as no summon.
		if (smp == null) return false;
		for (ICharacter c : smp.getParty()) {
			if (!c.isDead()) return true;
		}
		return false;
	}

	/**
	 * 自分のグループに仲間を呼ぶ空きがあるか(CallHelpと同じ9体まで)
	 */
	private boolean isPartySpace(Monster m) {
		AbsParty<?> p;
		// A summoned monster is checked against the party's summon group; other monsters are
		// checked against their own party.
		if (m instanceof SummonMonster) {
			SummonMonsterParty smp = MParty.getNowParty().getSummonMonsterParty();
			p = smp == null ? null : smp.getParty();
		} else {
			p = (AbsParty<?>) m.getNowParty();
		}
		// A missing group never has space.
		return p != null && p.size() < MasterFixValue.MONSTER_PARTY_MAX_COUNT;
	}
}
