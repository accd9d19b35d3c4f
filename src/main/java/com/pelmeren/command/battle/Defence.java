/*
 * Sets a defensive action for the player and returns 1 so that BattleMenu moves on to the next
 * player.
 */
package com.pelmeren.command.battle;

import com.pelmeren.battle.Defense;
import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.mainview.Main;

public class Defence extends CommandBase implements IBattleBase {
	public Defence() {
		text = Main.getTextByName("parry");//身を守る
		id = 2;
	}
	public void execute(){
 	}
	public int execute(Player player) {
		player.setBattleAction(new Defense(player));
		return 1;
	}
}
