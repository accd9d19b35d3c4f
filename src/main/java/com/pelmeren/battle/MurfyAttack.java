/*
 * An attack that deals every living target the same damage, taken from the summed kill counts of
 * four fixed monster entries and capped at 99999. A target whose HP falls to zero or below is
 * marked dead, and isDead then adds the death messages and the booty.
 */
package com.pelmeren.battle;

import com.pelmeren.character.AllMonster;
import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;

public class MurfyAttack  extends AbsBattleAction{

	public MurfyAttack(ICharacter newAttacker,AbsParty<ICharacter> newTarget){
		attacker=newAttacker;
		targetParty=newTarget;
	}

	@Override
	public String getCommand() {
		return "";
	}

	@Override
	public void execute(){
		msg=new StringBuilder(attacker.getName()+Main.getTextByName("murfy_attack")+"@@");
		for(ICharacter c:targetParty){
			if(!c.isDead()){
				msg.append(attacker.getName()+Main.getTextByName("murfy_attack"));
				// Adds the kill counts of entries 71, 72, 96 and 112; counts of 40, 10, 0 and 5
				// give 55 damage.
				int intDamege=AllMonster.getInstance().get(71).getKillCount()+AllMonster.getInstance().get(72).getKillCount()+AllMonster.getInstance().get(96).getKillCount()+AllMonster.getInstance().get(112).getKillCount();
				if(99999<intDamege)intDamege=99999;

				msg.append(c.getName()+Main.getFormattedText("was_damag",intDamege)+"@@");
				// A negative heal is how damage is applied.
				c.getHP().heal(-intDamege);
				if(c.getHP().getValue()<=0){
					c.setDead();
					isDead(c);
				}
			}
		}
	}

	private boolean isDead(ICharacter target){
		if(target.isDead()){msg.append(target.getDeadMessage());}
		if(attacker.isDead()){msg.append(attacker.getDeadMessage());}
		msg.append("@@");
		if(target.isDead()){Booty.AddBooty(attacker,target);}
		return true;
	}


}
