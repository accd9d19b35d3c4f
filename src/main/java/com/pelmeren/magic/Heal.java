/*
 * Heals each living target by a dice roll whose second argument grows with the caster's Pie total
 * above 11 and with the heal augment; dead targets get the no-effect text.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;

public class Heal extends AbsMagic {

	/** 集中するのに必要な知力 */
	private final static int DB_PIE_BOUNS = 11;
	
	/**
	 * 呪文の実行
	 */
	@Override
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget){
		clearMessage();
		for(ICharacter c : newTarget){
			AppendCastMessage(newCaster.getName());
			if(c.isDead()){
				_Message.append(c.getName() + Main.getTextByName("no_effect"));
				continue;
			}
			int db = _Db;
			int intPoint = newCaster.getParameterList().getPieValue() + 
							newCaster.getAllAugmentData().getParameter().getPieValue();
			// Example: _Db 4 with Pie 14 plus augment 2 gives a total of 16, so db = 4 + 5 = 9; a
			// total of 11 or less adds nothing.
			if(DB_PIE_BOUNS < intPoint)
				db += intPoint - DB_PIE_BOUNS;
			db += newCaster.getAllAugmentData().getHealMagic();
			int intHeal = Dice.getValue(_Da, db, _Dc);
			c.getHP().heal(intHeal);
			_Message.append(c.getHealMessage(intHeal));
		}
	}
}
