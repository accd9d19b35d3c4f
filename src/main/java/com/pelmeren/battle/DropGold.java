/*
 * Makes the attacker take party gold equal to its level times GOLD_RATIO, but never more than the
 * party holds. At level 3 the loss is 1500, or all of the gold if only 1000 remains.
 */
package com.pelmeren.battle;

import com.pelmeren.mainview.Main;
import com.pelmeren.party.Gold;

public class DropGold extends AbsBattleAction{
	public static final int GOLD_RATIO=500;

	@Override
	public String getCommand() {
		return "";
	}

	@Override
	public void execute(){
		msg=new StringBuilder(attacker.getName()+Main.getTextByName("battle_drop_gold"));
		int gold=Gold.getGold();
		int dropGold=attacker.getLV()*GOLD_RATIO;
		if(gold<dropGold){
			Gold.addGold(-gold);
		}else{
			Gold.addGold(-dropGold);
		}
	}



}
