/*
 * Idle action: each execute replaces the message with the actor's name, the idle text and a
 * trailing "@@", and its command label is empty.
 */
package com.pelmeren.battle;

import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;

/**
 * 様子を見ている(何もしない)
 */
public class Enjoy extends AbsBattleAction {

	public Enjoy(ICharacter newAttacker, AbsParty<ICharacter> newTarget){
		this.attacker = newAttacker;
		this.targetParty = newTarget;
	}

	@Override
	public void execute() {
		msg = new StringBuilder(attacker.getName() + Main.getTextByName("monster_enjoy") + "@@");
	}

	@Override
	public String getCommand() {
		return "";
	}
}
