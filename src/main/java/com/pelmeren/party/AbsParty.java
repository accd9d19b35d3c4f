/*
 * Gives a generic list the whole IParty surface with do-nothing bodies: every void method is empty
 * and every query returns null or false. MonsterParty and MParty.getArray use it as a plain member
 * list, where only the ArrayList behaviour matters.
 */
package com.pelmeren.party;

import com.pelmeren.Locate;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.characterexecute.ICharacterExecute;

import java.util.ArrayList;

public class AbsParty<E> extends ArrayList<E> implements IParty{

	public void setBattleOrder() {
	}

	public void regenerationHp() {
	}

	public void poisonHp() {
	}

	public String getName() {
		return null;
	}

	public void setIdentfy(boolean newValue) {
	}

	public boolean isIdentfy() {
		return false;
	}

	/**
	 * Returns null without calling the strategy, unlike MonsterParty, which runs it over each
	 * member.
	 */
	public Object ExecuteAll(ICharacterExecute e) {
		return null;
	}

	public StringBuilder areaAttack() {
		return null;
	}

	/**
	 * Returns null, not this list.
	 */
	public AbsParty<ICharacter> getParty() {
		return null;
	}

	public boolean existHaveItem(int itemID) {
		return false;
	}

	public void RemoveHaveItem(int itemID, boolean blnAllMember) {
	}

	public IParty getLiveMember() {
		return null;
	}

	public void ReturnCastle() {
	}

	public void teleport(Locate locate) {
	}

	public Locate getLocate() {
		return null;
	}

	public boolean canAddItem() {
		return false;
	}

	public void AddHaveItem(int itemID, boolean blnIdent, boolean isShowMessage) {
	}

	public boolean isLevitate() {
		return false;
	}

}
