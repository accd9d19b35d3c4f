/*
 * Turns on the current party's direction flag and reports the party's floor, X and Y from its
 * Locate as the spell's message.
 */
package com.pelmeren.magic;

import com.pelmeren.Locate;
import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;

public class Direction extends AbsMagic {
	@Override
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget) {
		// Emptied first so that only this report remains.
		_Message.delete(0, _Message.length());
		MParty.getNowParty().setDirection(true);
		Locate l = MParty.getNowParty().getLocate();
		_Message.append(Main.getTextByName("party") + 
			Main.getFormattedText("search_eye", l.floor, l.X, l.Y));
	}
}
