/*
 * Transfers HP: each living target heals by a roll built from a quarter of the caster's current
 * HP, and the caster loses that same amount.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;

public class LifeTrade extends AbsMagic {

	@Override
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget) {
		clearMessage();
		for(ICharacter c : newTarget){
			AppendCastMessage(newCaster.getName());
			if(c.isDead()){
				_Message.append(c.getName() + Main.getTextByName("no_effect"));
				continue;
			}
			// Example: 41 HP gives (int)10.25 = 10, which is passed as both the second and third
			// argument.
			int db = (int)(newCaster.getHP().getValue() * 0.25);
			int intHeal = Dice.getValue(1, db, db);
			c.getHP().heal(intHeal);
			_Message.append(c.getHealMessage(intHeal));
			newCaster.getHP().heal(-intHeal);
		}
	}
}
