/*
 * Ends a Player's lunch bonus by clearing it and the walk count. This happens silently when the
 * lunch ID finds no food, or with a message once the walk count passes the food's filling.
 */
package com.pelmeren.character.characterexecute;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.mainview.Main;
import com.pelmeren.masters.food.Food;
import com.pelmeren.masters.food.FoodMasterList;
import com.pelmeren.window.MessageBox;

public class ClearLunchAugment extends AbsCharacterExecute {

	@Override
	public boolean execute(ICharacter c) {
		Player p = (Player)c;

		// the lunch bonus ends once more steps were walked than the food's filling
		Food f = (Food)FoodMasterList.getInstance().get(p.getLunchId());
		if (f == null) {
			p.clearLunchAugment();
			p.clearWalkCount();
		} else {
			// The comparison is strict: with a filling of 30, a walk count of 30 keeps the bonus
			// and 31 ends it.
			if (f.getFilling() < p.getWalkCount()) {
				p.clearLunchAugment();
				p.clearWalkCount();
				MessageBox.Show(p.getName() + Main.getTextByName("lost_lunch"));
			}
		}
		return false;
	}

}
