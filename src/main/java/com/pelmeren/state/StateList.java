/*
 * Holds a character's current states and answers questions by scanning them. addState decides
 * which states may join, above all once a dead-class state is present, and the cure methods drop
 * states by the trigger each one marks. getTop picks the highest rank for the shown name and
 * temple cost, and saved text is reloaded through addState, so the join rules apply again.
 */
package com.pelmeren.state;

import com.pelmeren.function.Dice;

import java.util.ArrayList;
import java.util.Iterator;

/** キャラクターの状態異常一覧 */
public class StateList extends ArrayList<State> {

	public static final int DEAD = 9;
	public static final int ASH = 10;
	public static final int LOST = 11;

	/**
	 * 状態異常を追加 重複は無視
	 * 他の状態を解除する状態(死亡、灰、消失)は他を消してから入る。死者には重い状態しか付かない
	 */
	public void addState(State s) {
		if (s == null || contains(s)) return;
		State top = getTop();
		// Once a dead-class state is held, only a dead-class state of higher rank than the top may
		// join: with rank 5 held, a rank-5 dead-class state or any lighter state is ignored. top
		// is non-null here because the list is not empty.
		if (isDeadOver() && (!s.isDeadOver() || s.getRank() <= top.getRank())) return;
		// A state that removes others clears the list first, so it ends up alone.
		if (s.isOtherStateRemove()) clear();
		add(s);
	}
	public void addState(int id) {
		addState((State) StateMasterList.getInstance().get(id));
	}

	public boolean existState(int id) {
		for (State s : this) {
			if (s.getID() == id) return true;
		}
		return false;
	}

	public void setDead() { addState(DEAD); }
	public boolean isAsh() { return existState(ASH); }
	public boolean isLost() { return existState(LOST); }
	public boolean isDead() { return isDeadOver(); }
	public boolean isDeadOver() {
		for (State s : this) {
			if (s.isDeadOver()) return true;
		}
		return false;
	}

	public boolean canAction() {
		// Every state must allow it, so an empty list allows everything.
		for (State s : this) {
			if (!s.canAction()) return false;
		}
		return true;
	}
	public boolean canBattle() {
		for (State s : this) {
			if (!s.canBattle()) return false;
		}
		return true;
	}
	public boolean canCastMagic() {
		for (State s : this) {
			if (!s.canCastMagic()) return false;
		}
		return true;
	}

	public boolean isCureTemple() {
		for (State s : this) {
			if (s.isCureTemple()) return true;
		}
		return false;
	}
	public boolean isGameOverTarget() {
		for (State s : this) {
			if (s.isGameOverTarget()) return true;
		}
		return false;
	}
	public boolean isAbsoluteHit() {
		for (State s : this) {
			if (s.isAbsoluteHit()) return true;
		}
		return false;
	}
	public boolean is2Damege() {
		for (State s : this) {
			if (s.is2Damege()) return true;
		}
		return false;
	}
	public boolean isHalfAttackDamege() {
		for (State s : this) {
			if (s.isHalfAttackDamege()) return true;
		}
		return false;
	}

	/** 行動失敗するか 状態ごとにaction_miss%で判定 */
	public boolean isActionMiss() {
		for (State s : this) {
			// Each state with a positive rate rolls on its own, so two such states make a miss
			// likelier than either alone.
			if (s.getActionMiss() > 0 && Dice.get100() <= s.getActionMiss()) return true;
		}
		return false;
	}
	/** 味方を攻撃するか 状態ごとにparty_attack%で判定 */
	public boolean ispartyAttack() {
		for (State s : this) {
			if (s.getPartyAttack() > 0 && Dice.get100() <= s.getPartyAttack()) return true;
		}
		return false;
	}
	/** 与ダメージのうち自分が受ける% */
	public int getMyselfDamage() {
		int result = 0;
		// Percentages add up across states: two states of 20 give 40.
		for (State s : this) result += s.getMyselfDamage();
		return result;
	}
	/** 継続ダメージ */
	public int getDamegeHp() {
		int result = 0;
		for (State s : this) result += s.getDamegeHp();
		return result;
	}

	/** 最も重い状態 無ければnull */
	private State getTop() {
		State top = null;
		for (State s : this) {
			// Strict < keeps the earlier state when ranks are equal.
			if (top == null || top.getRank() < s.getRank()) top = s;
		}
		return top;
	}
	/** 最も重い状態の略称 健康なら空 */
	public String getMessage() {
		State top = getTop();
		return top == null ? "" : top.getShortName();
	}
	/** 最も重い状態の治療費 */
	public int getCureCost() {
		State top = getTop();
		return top == null ? 0 : top.getCureCost();
	}

	public void cureOfDamage() {
		// Iterator.remove avoids the ConcurrentModificationException that removing inside a
		// for-each would throw.
		Iterator<State> ite = iterator();
		while (ite.hasNext()) if (ite.next().isCureOfDamege()) ite.remove();
	}
	public void cureOfEndBattle() {
		Iterator<State> ite = iterator();
		while (ite.hasNext()) if (ite.next().isCureOfEndBattle()) ite.remove();
	}
	public void cureOfReturnCastle() {
		Iterator<State> ite = iterator();
		while (ite.hasNext()) if (ite.next().isCureOfReturnCastle()) ite.remove();
	}
	public void cureOfFullCureMagic() {
		Iterator<State> ite = iterator();
		while (ite.hasNext()) if (ite.next().isCureOfFullCureMagic()) ite.remove();
	}
	public void cureOfConditionCureMagic() {
		Iterator<State> ite = iterator();
		while (ite.hasNext()) if (ite.next().isCureOfConditionCureMagic()) ite.remove();
	}
	/** ターン経過 状態ごとにcure_of_turn%で回復 */
	public void cureOfTurn() {
		Iterator<State> ite = iterator();
		while (ite.hasNext()) {
			int rate = ite.next().getCureOfTurn();
			if (rate > 0 && Dice.get100() <= rate) ite.remove();
		}
	}

	/** 保存用 "9;3;" */
	public String getStateIdList() {
		StringBuilder s = new StringBuilder();
		for (State i : this) s.append(i.getID()).append(';');
		return s.toString();
	}
	/** getStateIdListの文字から設定 */
	public void setNewState(String ids) {
		clear();
		if (ids == null) return;
		for (String id : ids.split(";")) {
			// Saved IDs go back through addState in order, so the join rules apply again and blank
			// entries are skipped.
			if (id.trim().length() > 0) addState(Integer.parseInt(id.trim()));
		}
	}

	@Override
	public StateList clone() {
		// Shallow copy: both lists share the same State objects.
		return (StateList) super.clone();
	}
}
