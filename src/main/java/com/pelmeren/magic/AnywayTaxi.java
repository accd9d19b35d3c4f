/*
 * Spell type whose execute changes nothing and adds no message; its data and text come from
 * AbsMagic.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.party.AbsParty;

public class AnywayTaxi extends AbsMagic
{

	/* (非 Javadoc)
	 * @see com.pelmeren.magic.AbsMagic#execute(com.pelmeren.character.ICharacter, com.pelmeren.party.AbsParty)
	 */
	@Override
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget)
	{
	}

}
