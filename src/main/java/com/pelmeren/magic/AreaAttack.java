/*
 * Spell that gives every target a Storm of the spell's element, scaled by the caster's level and
 * capped at MAX_DA_LV, and reports it using the first target's name.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.goodstate.Storm;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;

public class AreaAttack extends AbsMagic
{
	 
	 
	 private static final int MAX_DA_LV = 10;
	 
	 
	 
	/* (非 Javadoc)
	* @see com.pelmeren.magic.AbsMagic#execute(com.pelmeren.character.ICharacter, com.pelmeren.party.AbsParty)
	*/
	@Override
	public void execute(ICharacter newCaster,AbsParty <ICharacter> newTarget)
	{
		 // Level 7 gives 7/2+1 = 4; level 20 gives 11, which is capped to 10.
		 int DA = newCaster.getLV()/2+1;
		 Storm newStorm;
		 String s1, s2;
		 
		 if(DA > MAX_DA_LV)
		 {
			 DA = MAX_DA_LV;
		 }
		  
		 setCastMessage(newCaster.getName());
		 
		 // 嵐を設定する
		 newStorm = new Storm(element, DA, _Db, _Dc); 
		 for(ICharacter c: newTarget)
		 {
			 newStorm = new Storm(element, DA, _Db, _Dc); 
			 c.getGoodState().setStorm(newStorm);
		 }
		 
		 // メッセージ
		 s1 = newTarget.get(0).getName();
		 // The message names only the first target and the element of the last Storm built.
		 s2 = Main.getFormattedText("magic_storm", newStorm.getElement().getName())+"@@";
		
		 _Message.append(s1+s2);
	}

}
