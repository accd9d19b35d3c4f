/*
 * Orders characters by attack number plus haste, highest first; a negative attack number scores -1
 * and sorts low.
 */
package com.pelmeren.battle;

import com.pelmeren.character.ICharacter;

import java.util.Comparator;

/**
 * 行動順(attackNo + ヘイスト)の降順。戦えない者(-1)は最後
 */
public class BattleOrderSortDesc implements Comparator<ICharacter> {

	@Override
	public int compare(ICharacter c1, ICharacter c2) {
		return getOrder(c2) - getOrder(c1);
	}

	private int getOrder(ICharacter c) {
		return c.getAttackNo() < 0 ? -1 : c.getAttackNo() + c.getHaste();
	}
}
