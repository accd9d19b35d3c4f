/*
 * Clears void-spell effects from each living target's good state. For each such target it writes
 * the cast line followed by that target's void line into the message, which is emptied first.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;

public class VoidSpell extends AbsMagic {
	@Override
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget) {
		_Message.delete(0, _Message.length());
		StringBuffer _msg = new StringBuffer(newCaster.getName()
				+ Main.getFormattedText("casted_spell", _Name) + "@@");
		for (ICharacter c : newTarget) {
			if (!c.isDead()) {
				// _msg is reset for each target, so every target's entry repeats the cast line.
				_msg.delete(0, _msg.length());
				_msg.append(newCaster.getName()
						+ Main.getFormattedText("casted_spell", _Name)
						+ "@@" + c.getName()
						+ Main.getTextByName("void_magic") + "@@");
				c.getGoodState().clearVoidSpell();
				this._Message.append(_msg);
			}
		}

	}
}
