/*
 * Poisons a character that sets off the gas trap, unless its poison resistance voids the effect or
 * bad states are voided for it.
 */
package com.pelmeren.character.characterexecute;

import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;
import com.pelmeren.masters.element.Element;
import com.pelmeren.masters.element.ElementmasterList;
import com.pelmeren.state.State;
import com.pelmeren.state.StateMasterList;
import com.pelmeren.window.MessageBox;

public class GusBomb extends AbsCharacterExecute {

	@Override
	public boolean execute(ICharacter c) {
		if (c.isExeTrap()) {
			if (!c.getResist().isVoid((Element)ElementmasterList.getInstance().get(ElementmasterList.POISON))) {
				if (!c.isBadStateVoid()) {
					MessageBox.Show(c.getName() + Main.getTextByName("was_poison"));
					// State 3 from the state master list is added only after both checks pass, and
					// the message shows just before it is added.
					c.addState((State)StateMasterList.getInstance().get(3));
				}
			}
		}
		return false;
	}

}
