/*
 * Spell that removes its configured state from each living target that has it, reporting a cure or
 * no effect for each target, then re-sorts the current party.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;

public class CureBadState extends AbsMagic
{

	/* (非 Javadoc)
	* @see com.pelmeren.magic.AbsMagic#execute(com.pelmeren.character.ICharacter, com.pelmeren.party.AbsParty)
	*/
	@Override
	public void execute(ICharacter newCaster,AbsParty <ICharacter> newTarget)
	{
		 setCastMessage(newCaster.getName());
		 
		 for(ICharacter c:newTarget)
		 {
			if(!c.isDead())
			{
				if(c.getStateList().contains(state))
				{
					c.getStateList().remove(state);
					 _Message.append(c.getName()+Main.getTextByName("is_cure"));
				}
				else
				{
					 _Message.append(c.getName()+Main.getTextByName("is_no_effect"));
				}
			}
		 }
		 
		 // Sorting runs after every cast, even when no state was removed.
		 MParty.getNowParty().orderSort();
	}
}
