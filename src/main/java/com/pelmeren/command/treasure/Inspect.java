/*
 * Treasure command that reports a chosen member's reading of the chest's trap and contents. Each
 * reading is stored on the Player and reused, so repeated inspections by the same member give the
 * same answer.
 */
package com.pelmeren.command.treasure;

import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.trap.AbsTrap;
import com.pelmeren.trap.TrapList;
import com.pelmeren.treasure.Treasure;
import com.pelmeren.treasure.TreasureList;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectMember;

public class Inspect extends CommandBase implements ITreasureBase {
	
	public Inspect() {
		text = Main.getTextByName("inspect");
		id= 1;
	}
	
	@Override
	public void execute() {
		
	}
	
	@Override
	public void execute(AbsTrap Trap, Treasure TresureType) {
		Player newCha = SelectMember.selectPartyParty();
		if (newCha != null) {
			if (newCha.getStateList().canAction()) {
				// The first inspection fixes the answer: the real trap when isInspectedTrap is
				// true, otherwise a random one.
				if (newCha.getInspectTrap() == null) {
					if (newCha.isInspectedTrap()) {
						newCha.setInspectTrap(Trap);
					} else {
						newCha.setInspectTrap(TrapList.getRandomTrap());
					}
				}
				String _msg = "";
				_msg += Main.getTextByName("trap_is") + newCha.getInspectTrap().getJpName() + "|";
				// Contents follow the same rule, independently of the trap result.
				if (newCha.getInspectTreasureType() == null) {
					if (newCha.isInspectedTreasureType()) {
						newCha.setInspectTreasureType(TresureType);
					} else {
						newCha.setInspectTreasureType(TreasureList.getRandomTreasure());
					}
				}
				_msg += Main.getTextByName("contents_is") + newCha.getInspectTreasureType().getJpName() + "|";
				MessageBox.ShowWait(_msg);
			} else {
				MessageBox.ShowRes("impossible");
			}
		}
	}
}
