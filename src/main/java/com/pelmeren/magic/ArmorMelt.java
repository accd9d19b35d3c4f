/*
 * Spell that raises each living target's AC by 5 while it is below 40, appending a cast line and a
 * melted or at-limit line for each target.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;

public class ArmorMelt extends AbsMagic
{

	/* (非 Javadoc)
	 * @see com.pelmeren.magic.AbsMagic#execute(com.pelmeren.character.ICharacter, com.pelmeren.party.AbsParty)
	 */
	@Override
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget)
	{
		clearMessage();
		
		for(ICharacter c : newTarget)
		{
			if(!c.isDead())
			{
				AppendCastMessage(newCaster.getName());
				// An AC of 38 passes this check and becomes 43; at 40 or more nothing changes.
				if(c.getAC() < 40)
				{
					c.setAC(c.getAC() + 5);
					_Message.append(c.getName() + Main.getTextByName("magic_armor_melt"));
				}
				else
				{
					_Message.append(c.getName() + Main.getTextByName("magic_armor_melt_limit"));					
				}
			}
		}
	}

}
