/*
 * Damages a character that sets off the trap and marks it dead when its HP drops below 1.
 */
package com.pelmeren.character.characterexecute;

import com.pelmeren.character.ICharacter;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.MessageBox;

public class ExplodingBox extends AbsCharacterExecute {

	@Override
	public boolean execute(ICharacter c) {

		if (c.isExeTrap()) {

			// level d6 damage
			int intDamege = Dice.getValue(c.getLV(), 6, 0);
			// Damage goes in as a negative heal; for example, level 3 rolls 3 to 18, and with 10
			// HP a roll of 12 leaves under 1, so setDead follows.
			c.getHP().heal(-intDamege);
			MessageBox.Show( c.getName() + Main.getFormattedText("was_damage_2", intDamege));

			if (c.getHP().getValue() < 1) {
				c.setDead();
			}

		}

		return false;
	}

}
