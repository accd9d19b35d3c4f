/*
 * For each living target that has state ID 1, adds this spell's state; other living targets get
 * the no-effect text.
 */
package com.pelmeren.magic;

import com.pelmeren.battle.Booty;
import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;

public class NightMare extends AbsMagic {

	/**
	 * 魔法実行
	 */
	@Override
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget){
		for(ICharacter c : newTarget){
			// 死んだ人をムチ打つな
			if(c.isDead())continue;			
			AppendCastMessage(newCaster.getName());
			
			// ステートID 1 にかかっているかを調べる。
			if(c.getStateList().existState(1)){
				_Message.append(c.getName() + state.getMessage() + "@@");
				c.addState(state);
			} else {
				_Message.append(c.getName() + Main.getTextByName("no_effect"));
			}
			// 死んだかな？
			if(c.isDead()){
				// Dead targets were skipped at the top, so a death here comes from the state just
				// added; the target is marked dead and booty goes to the caster.
				c.setDead();					
				Booty.AddBooty(newCaster, c);
			}
		}
	}
}
