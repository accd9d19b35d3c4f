/*
 * On construction, rolls a random encounter for the current location. When that encounter's
 * strongest monster is below the party's killing-walk level, the fight is skipped and its
 * experience is granted with a message. isKilling must run before addBooty, because addBooty reads
 * the group that isKilling builds.
 */
package com.pelmeren.battle;

import com.pelmeren.character.ICharacter;
import com.pelmeren.party.AllMonsterGroup;
import com.pelmeren.party.MParty;
import com.pelmeren.party.MonsterAllParty;
import com.pelmeren.party.MonsterParty;
import com.pelmeren.window.MessageBox;

public class KillingWalk {
	private MonsterAllParty newMonsterParty=null;
	public KillingWalk(){
		int killingLV=MParty.getNowParty().getKillingWalkLV();
		if(isKilling(killingLV)){
			addBooty();
		}
	}

	public void addBooty(){
		int exp=0;
		String msg="Killing Walk|";
		for(MonsterParty mp:newMonsterParty.getParty()){
			for(ICharacter m:mp.getParty()){
				exp+=m.getEXP();
			}
			msg+=mp.getName()+"("+mp.getParty().size()+")"+"|";
			// exp is a running total, so each group's line shows the sum so far and not that
			// group's own share.
			msg+="EXP:"+exp;
		}
		MParty.getNowParty().addBootyExp(exp);
		MessageBox.Show(msg);
	}


	/**
	 * The test is strictly below: with killing level 5, a group whose highest level is 4 is
	 * skipped and one at level 5 is not.
	 */
	public boolean isKilling(int killingLV) {
		int intMonsterID=AllMonsterGroup.getInstance().getRandomEncountID(MParty.getNowParty().getLocate());

		newMonsterParty=AllMonsterGroup.getInstance().createMonsterParty(intMonsterID);
		int maxLV=newMonsterParty.getMaxLV();
		if(maxLV<killingLV){
			return true;
		}
		return false;
	}

}
