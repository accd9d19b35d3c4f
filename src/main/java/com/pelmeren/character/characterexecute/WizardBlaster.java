/*
 * Trap that strikes only Players whose job has wizard magic, rolling to inflict paralysis or stone
 * unless their resistances void the effect.
 */
package com.pelmeren.character.characterexecute;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;
import com.pelmeren.masters.element.Element;
import com.pelmeren.masters.element.ElementmasterList;
import com.pelmeren.state.State;
import com.pelmeren.state.StateMasterList;
import com.pelmeren.window.MessageBox;

public class WizardBlaster extends AbsCharacterExecute {

	@Override
	public boolean execute(ICharacter c) {
		Player p = (Player)c;
		
		// Acts only when isExeTrap and getMagicWiz are both true; c must be a Player.
		if (p.isExeTrap() && p.getJob().getMagicWiz()) {
			// 1d10: 1-3 paralysis, 4-6 stone
			int intDice = Dice.getValue(1, 10, 0);
			// Rolls of 7 to 10 fall through both branches and add nothing.
			if (intDice < 4) {
				if (!p.getResist().isVoid((Element)ElementmasterList.getInstance().get(ElementmasterList.PARALYS))) {
					// Paralysis is blocked by the paralysis resist or by isBadStateVoid; state 7
					// is added only when neither applies.
					if (!c.isBadStateVoid()) {
						MessageBox.Show(c.getName() + Main.getTextByName("is") + Main.getTextByName("was_paralys"));
						p.addState((State)StateMasterList.getInstance().get(7));
					}
				}
			} else if (intDice < 7) {
				if (!p.getResist().isVoid((Element)ElementmasterList.getInstance().get(ElementmasterList.STONE))) {
					// Stone is blocked by the stone resist or by the BADSTATE element resist;
					// state 8 is added only when neither voids it.
					if (!p.getResist().isVoid((Element)ElementmasterList.getInstance().get(ElementmasterList.BADSTATE))) {
						MessageBox.Show(c.getName() + Main.getTextByName("is") + Main.getTextByName("was_stone"));
						p.addState((State)StateMasterList.getInstance().get(8));
					}
				}
			}
		}
		return false;
	}

}
