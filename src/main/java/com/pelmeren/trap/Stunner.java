/*
 * Level-0 trap that adds the state at StateMasterList index 7 to the given character. This happens
 * only when the character takes traps and voids neither the PARALYS element nor bad states.
 */
package com.pelmeren.trap;

import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;
import com.pelmeren.masters.element.Element;
import com.pelmeren.masters.element.ElementmasterList;
import com.pelmeren.party.MParty;
import com.pelmeren.state.State;
import com.pelmeren.state.StateMasterList;
import com.pelmeren.window.MessageBox;

public class Stunner extends AbsTrap {
	public Stunner() {
		super();
		this.trapLV = 0;
	}

	@Override
	public String getJpName() {
		return Main.getTextByName("Stunner");
	}

	@Override
	public boolean execute(ICharacter c) {
		if (c.isExeTrap()) {
			if (!c.getResist().isVoid((Element) ElementmasterList.getInstance().get(ElementmasterList.PARALYS))) {
				if (!c.isBadStateVoid()) {
					MessageBox.Show(c.getName() + Main.getTextByName("is")
							+ Main.getTextByName("was_paralys"));
					c.addState((State) StateMasterList.getInstance().get(
							7));
					// The reorder and wipe check run only inside the success branch, so a resisted
					// stun leaves the party untouched.
					MParty.getNowParty().orderSort();
					if (MParty.getNowParty().isAllDead()) {
						MParty.getNowParty().setAllDead();
					}
				}
			}
		}
		return false;
	}
}
