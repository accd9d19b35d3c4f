/*
 * Gathers the effectState text of each character that has a storm set into one StringBuilder,
 * which getResult returns.
 */
package com.pelmeren.character.characterexecute;

import com.pelmeren.character.ICharacter;

public class AreaAttack extends AbsCharacterExecute {
	
	private StringBuilder msg = new StringBuilder(); 

	@Override
	public Object getResult() {
		return this.msg;
	}

	@Override
	public boolean execute(ICharacter c) {
		if (c.getGoodState().getStorm() != null) {
			this.msg.append(c.effectState());
		}

		return false;
	}

}
