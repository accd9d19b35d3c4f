/*
 * Spell that fully cures each living target via cureFull, building a cast line plus a cured or
 * no-effect line for each target, then re-sorts the current party.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;

/**
 * 完全治癒
 */
public class CureFull extends AbsMagic
{

	/* (非 Javadoc)
	 * @see com.pelmeren.magic.AbsMagic#execute(com.pelmeren.character.ICharacter, com.pelmeren.party.AbsParty)
	 */
	@Override
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget)
	{
		 _Message.delete(0, _Message.length());
		 String _msg;
		 for(ICharacter c: newTarget)
		 {
			 _msg = newCaster.getName()+MSG_HA+_Name+MSG_CAST;
			 // Dead targets are left untouched, so a full cure does not revive them.
			 if(c.isDead())
			 {
				 _msg += c.getName()+ Main.getTextByName("no_effect");
			 }
			 else
			 {
				 _msg += c.getName()+Main.getTextByName("is_cure");
				 c.cureFull();
			 }
			 _Message.append(_msg); 
		 }
		 MParty.getNowParty().orderSort();

	}

}
