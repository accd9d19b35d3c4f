/*
 * Monster escape action; execute rebuilds the message on each call, and the command label comes
 * from the text table.
 */
package com.pelmeren.battle;

import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;

/**
 * モンスターが逃げ出す
 */
public class RunAway extends AbsBattleAction {

	public RunAway(ICharacter newAttacker, AbsParty<ICharacter> newTarget){
		this.attacker = newAttacker;
		this.targetParty = newTarget;
	}

	@Override
	public void execute() {
		msg = new StringBuilder();
		// The attacker decides whether the escape happens; when isRunAway is false the message
		// stays empty.
		if (attacker.isRunAway()) {
			msg.append(attacker.getName() + Main.getTextByName("monster_run_away") + "@@");
		}
	}

	@Override
	public String getCommand() {
		return Main.getTextByName("run");
	}
}
