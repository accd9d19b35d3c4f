/*
 * Sets the same party number, fixed at construction, on each character it runs on.
 */
package com.pelmeren.character.characterexecute;

import com.pelmeren.character.ICharacter;

public class SetPartyNo extends AbsCharacterExecute {

	private int newPartyNo = 0;
	
	public SetPartyNo(int newPartyNo) {
		this.newPartyNo = newPartyNo;
	}

	@Override
	public boolean execute(ICharacter c) {
		c.setPartyNo(this.newPartyNo);
		return false;
	}

}
