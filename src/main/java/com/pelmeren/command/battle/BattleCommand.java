/*
 * Returns 1 from the opening menu, where the position is -1, so BattleMenu advances to the first
 * player.
 */
package com.pelmeren.command.battle;

import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.mainview.Main;

public class BattleCommand extends CommandBase implements IBattleBase{
	public BattleCommand(){
		text=Main.getTextByName("fight");//戦う
		id=13;
	}
	public void execute(){
	}
	public int execute(Player player) {
		return 1;
	}
}
