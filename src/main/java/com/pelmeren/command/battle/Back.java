/*
 * Clears the player's chosen action and returns 3, which makes BattleMenu step back to the
 * previous player.
 */
package com.pelmeren.command.battle;

import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.mainview.Main;

public class Back extends CommandBase implements IBattleBase{
	public Back(){
		text=Main.getTextByName("back");//戻る
		id=7;
	}
	public void execute(){
 	}
	public int execute(Player player) {
		player.setBattleAction(null);
		return 3;
	}
}
