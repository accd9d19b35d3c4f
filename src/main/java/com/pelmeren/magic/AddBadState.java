/*
 * Spell that tries to put its configured state on each living target. It builds one message per
 * target telling whether the target voided it, resisted it by element, or took it.
 */
package com.pelmeren.magic;

import com.pelmeren.battle.Booty;
import com.pelmeren.character.ICharacter;
import com.pelmeren.party.AbsParty;

public class AddBadState extends AbsMagic
{

	/* (非 Javadoc)
	 * @see com.pelmeren.magic.AbsMagic#execute(com.pelmeren.character.ICharacter, com.pelmeren.party.AbsParty)
	 */
	@Override
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget)
	{
		clearMessage();
		
		// 以下全部対象にpass or miss か
		for(ICharacter c : newTarget)
		{
			if(!c.isDead())
			{
				// Each living target gets its own cast line, so the message repeats the caster and
				// spell name per target.
				AppendCastMessage(newCaster.getName());
				
				if(c.isMagicVoid())
				{
					_Message.append(c.getName() + MSG_VOID);
				}
				else if(c.isBadStateVoid())
				{
					_Message.append(c.getName() + MSG_VOID);
				}
				else if(c.getResist().isVoid(state.getElement()))
				{
					_Message.append(c.getName() + MSG_RESIST+"@@");
				}
				else
				{
					_Message.append(c.getName() + state.getMessage()+"@@");
					c.addState(state);
				}
				
				// A target that was alive at the loop check but is dead after the state was added
				// is marked dead, and its booty goes to the caster.
				if(c.isDead())
				{
					c.setDead();
					Booty.AddBooty(newCaster, c);
				}
			}
		}
	}

}
