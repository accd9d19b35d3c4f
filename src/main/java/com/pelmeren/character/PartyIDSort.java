/*
 * Orders characters by ID ascending; both arguments must be ICharacter or the cast throws.
 */
package com.pelmeren.character;

import java.util.Comparator;

/**
 * 登録番号(ID)の昇順
 */
public class PartyIDSort implements Comparator<Object> {

	@Override
	public int compare(Object object1, Object object2) {
		return ((ICharacter) object1).getID() - ((ICharacter) object2).getID();
	}
}
