/*
 * A dispel action that can kill living members of a monster group at random. It works only when
 * the group's first member is identified, belongs to one of two fixed families and has a level no
 * higher than the caster's. Any failed condition gives the same no-dispel message.
 */
package com.pelmeren.battle;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;
import com.pelmeren.state.StateMasterList;

public class DispelUndead extends AbsBattleAction{
	private final int DISPEL_POINT=5;

	public DispelUndead(ICharacter newAttacker,AbsParty<ICharacter> newTarget){
		attacker=newAttacker;
		targetParty=newTarget;
	}

	@Override
	public void execute(){
		msg=new StringBuilder();
		if(targetParty.get(0).isIdent()==false){
			msg.append(attacker.getName()+Main.getTextByName("no_dispell"));
		}
		else if(((Monster)targetParty.get(0)).getFamily().getNameJp().equals("アンデッド") ||((Monster)targetParty.get(0)).getFamily().getNameJp().equals("ゴースト")){
			// Only the first member's identity, family and level are checked, and the rest of the
			// group follows that result.
			if(attacker.getLV()>=targetParty.get(0).getLV()){
				int intCount=0;
				for(ICharacter c:targetParty){
					if(c.isDead()==false){
						// Each living member dies when the roll exceeds DISPEL_POINT. The roll's
						// range uses the caster's base pie value plus its augmented pie value.
						if(DISPEL_POINT<Dice.getValue(1, attacker.getParameterList().getPieValue()+attacker.getAllAugmentData().getParameter().getPieValue(), 1)){
							c.addState(StateMasterList.getInstance().getDead());
							intCount++;
						}
					}
				}
				msg.append(attacker.getName()+(Main.getFormattedText("dispelled",intCount)));
			}else{
				msg.append(attacker.getName()+Main.getTextByName("no_dispell"));
			}
		}else{
			msg.append(attacker.getName()+Main.getTextByName("no_dispell"));
		}
	}

	@Override
	public String getCommand() {
		return Main.getTextByName("uncursed");
	}






}
