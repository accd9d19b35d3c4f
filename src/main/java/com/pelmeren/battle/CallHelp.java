/*
 * A battle action in which a monster calls for help. A die roll can refuse the call. Otherwise one
 * new monster is created from the caller's ID and added to the caller's own party, as long as that
 * party is below MONSTER_PARTY_MAX_COUNT. Summoned monsters and ordinary monsters reach their
 * party through different accessors, but both branches take the same steps and write the outcome
 * to msg.
 */
package com.pelmeren.battle;

import com.pelmeren.MasterFixValue;
import com.pelmeren.character.AllMonster;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;
import com.pelmeren.character.SummonMonster;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;

public class CallHelp extends AbsBattleAction{
	/**
	 * Passed through to monster creation so that the newcomer's identified state is set by whoever
	 * built this action.
	 */
	private boolean isIdent =false;
	private AbsParty<ICharacter> monsterParty;
	
	public CallHelp(ICharacter newAttacker,AbsParty<ICharacter> newTarget,boolean ident){
		this.attacker=newAttacker;
		this.monsterParty=newTarget;
		isIdent = ident;
	}

	@Override
	public void execute(){
		msg=new StringBuilder();
		StringBuilder s=new StringBuilder(attacker.getName()+Main.getTextByName("help")+"|");
		// When this roll succeeds, help never comes and no party is touched.
		boolean blnHelp=Dice.isUpperHit255(MasterFixValue.CALL_HELP);
		if(blnHelp){
			s.append(Main.getTextByName("help_never_came"));
		}else{
			if(attacker instanceof SummonMonster){
				SummonMonster m=((SummonMonster)attacker);
				// In either branch, the party given to the constructor is replaced by the caller's
				// own party, so the new monster joins the caller's side.
				monsterParty=m.getParty().getParty();
				if(monsterParty.size()<MasterFixValue.MONSTER_PARTY_MAX_COUNT){
					SummonMonster newMon=(SummonMonster)AllMonster.createNewSummonMonster(monsterParty,attacker.getID(),isIdent);
					monsterParty.add(newMon);
					s.append(Main.getTextByName("help_appeared"));
				}else{
					s.append(Main.getTextByName("help_never_came"));
					//変化なし
				}
			}else{
				Monster m=(Monster)attacker;
				monsterParty=(AbsParty)m.getNowParty();
				if(monsterParty.size()<MasterFixValue.MONSTER_PARTY_MAX_COUNT){
					Monster newMon=AllMonster.createNewMonster(monsterParty,attacker.getID(),isIdent);
					monsterParty.add(newMon);
					s.append(Main.getTextByName("help_appeared"));
				}else{
					s.append(Main.getTextByName("help_never_came"));
					//変化なし
				}
			}
		}
		
		// The trailing @@ closes the message, as the other actions' messages do.
		msg.append(s).append("@@");
	}


	@Override
	public String getCommand() {
		return Main.getTextByName("call_help");
	}
}
