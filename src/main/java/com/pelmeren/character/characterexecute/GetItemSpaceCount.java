/*
 * Sums free item slots over the characters visited: each one adds HaveItemList.MAX minus its item
 * count, so a character holding 3 items adds MAX minus 3.
 */
package com.pelmeren.character.characterexecute;

import com.pelmeren.character.ICharacter;
import com.pelmeren.item.HaveItemList;

public class GetItemSpaceCount extends AbsCharacterExecute {

	private int intCount = 0;

	@Override
	public Object getResult() {
		return this.intCount;
	}

	@Override
	public boolean execute(ICharacter c) {
		this.intCount += HaveItemList.MAX - c.getHaveItemList().size();
		return false;
	}

}
