package com.pelmeren.battle;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.Gold;

public class StealGold extends AbsBattleAction {

	/**
	 * ダイスの値に掛けて盗むゴールドの額を決める倍率。
	 */
	public static final int STEAL_RAITO = 100;

	public StealGold(final ICharacter newAttacker,final AbsParty<ICharacter> newTarget){

		this.attacker = newAttacker;
		this.targetParty = newTarget;


	}


	@Override
	public String getCommand() {
		return "";
	}

	@Override
	public void execute() {
		// The dice result is scaled by STEAL_RAITO, so a roll of 3 takes 300 gold, at most what the party has.
		final int gold = Math.min(Gold.getGold(), Dice.getValue(attacker.getDa(), attacker.getDb(), attacker.getDc()) * STEAL_RAITO);
		// Gold leaves the party total before it is credited to the attacker, so both sides change
		// by the same amount.
		Gold.addGold(-gold);
		msg.append(attacker.getName() + Main.getFormattedText("steal_gold", gold) + "@@");

		final Monster m = (Monster)this.attacker;
		m.addGold(gold);


	}

}
