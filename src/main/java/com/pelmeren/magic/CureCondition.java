/*
 * Spell that calls cureOfConditionCureMagic on each living target and reports it as cured.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;

public class CureCondition extends AbsMagic
{

	/* (非 Javadoc)
	 * @see com.pelmeren.magic.AbsMagic#execute(com.pelmeren.character.ICharacter, com.pelmeren.party.AbsParty)
	 */
	public void execute(ICharacter newCaster,AbsParty <ICharacter> newTarget)
	{
		clearMessage();
		
		for(ICharacter c : newTarget)
		{
			setCastMessage(newCaster.getName());
			if(!c.isDead())
			{
				// Which conditions are cleared is decided by the state list; this spell only
				// triggers it.
				c.getStateList().cureOfConditionCureMagic();
				 _Message.append(c.getName()+Main.getTextByName("is_cure"));
			}

			
		
		}
	}

}
