/*
 * Menu command that closes the treasure menu without touching the chest. Both execute overloads do
 * the same, so it works however it is invoked.
 */
package com.pelmeren.command.treasure;

import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.trap.AbsTrap;
import com.pelmeren.treasure.Treasure;

public class Leave extends CommandBase implements ITreasureBase {
	
	public Leave() {
		text = Main.getTextByName("leave");
		id= 5;
	}
	
	@Override
	public void execute() {
		TreasureMenu.close();
	}
	
	@Override
	public void execute(AbsTrap Trap, Treasure TresureType) {
		TreasureMenu.close();
	}
}
