/*
 * Reinforce effect that reports a barrier rise and adds the spell's _Da to the target's spell
 * barrier.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;

public class Barrier extends Reinforce
{
	/* (非 Javadoc)
	 * @see com.pelmeren.magic.Reinforce#effect(com.pelmeren.character.ICharacter, int)
	 */
	@Override
	protected void effect(ICharacter c, int value)
	{
		_Message.append(c.getName()+Main.getTextByName("barrier_up")+"@@");
		c.addSpellBarrier(_Da);

	}

}
