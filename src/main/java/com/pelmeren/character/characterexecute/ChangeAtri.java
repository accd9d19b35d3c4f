/*
 * Gives a Player a one-in-twenty chance to take a new alignment, and shows a message only when the
 * new alignment ID differs from the old one.
 */
package com.pelmeren.character.characterexecute;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;
import com.pelmeren.masters.alignment.IAlignment;
import com.pelmeren.window.MessageBox;

public class ChangeAtri extends AbsCharacterExecute {

	private  IAlignment newAlignment;
	
	public ChangeAtri(IAlignment newAlignment) {
		this.newAlignment = newAlignment;
	}

	@Override
	public boolean execute(ICharacter c) {
		Player p = (Player)c;
		
		// A Player whose alignment ID is 3 is never changed.
		if (p.getAlignment().getID() != 3) {
			if (Dice.isHitOne(20)) {
				if (newAlignment.getID() != p.getAlignment().getID()) {
					MessageBox.Show(p.getName() + Main.getTextByName("change_atri"));
				}
				// Set even when the IDs match; in that case the alignment object is replaced
				// without a message.
				p.setAlignment(this.newAlignment);
			}
		}
		
		return false;
	}

}
