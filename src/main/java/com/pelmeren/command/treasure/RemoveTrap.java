/*
 * Disarm command. The chosen member names a trap, and if the name matches, they roll against their
 * remove-trap value.
 */
package com.pelmeren.command.treasure;

import com.pelmeren.character.Player;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;
import com.pelmeren.trap.AbsTrap;
import com.pelmeren.trap.Empty;
import com.pelmeren.treasure.Treasure;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectMember;
import com.pelmeren.window.SelectTrap;

public class RemoveTrap extends AbsOpen {
	
	public RemoveTrap() {
		text = Main.getTextByName("disarm");
		id= 2;
	}
	
	@Override
	public void execute() {
		
	}
	
	@Override
	public void execute(AbsTrap Trap, Treasure TresureType) {
		Player newCha = SelectMember.selectPartyParty();
		if (newCha != null) {
			if (newCha.getStateList().canAction()) {
				AbsTrap t = SelectTrap.selectTrap();
				if (t != null) {
					// An Empty chest opens safely whatever trap was named.
					if (Trap instanceof Empty) {
						MessageBox.ShowRes("no_traped");
						TresureType.Execute(new Player());
						TreasureMenu.close();
					} else	if (t.equals(Trap)) {
						int intValue = newCha.getRemoveTrapValue();
						// The roll is compared with getRemoveTrapValue. With a value of 40, a roll
						// of 30 disarms, 42 gives only a failure message (42-5=37 is below 40),
						// and 50 sets off the trap.
						int intDice = Dice.getValue(1, 90, 0);
						if (intDice < intValue) {
							successTrapRemove(TresureType);
						} else if (intDice-5 < intValue) {// 開けられなかった
							MessageBox.ShowRes("could_remove_trap");
						} else {// 罠発動
							missTrapRemove(newCha, Trap, TresureType);
						}
					} else {
						// Naming the wrong trap always sets it off.
						missTrapRemove(newCha, Trap, TresureType);
					}
				}
			} else {
				MessageBox.ShowRes("impossible");
			}
		}
	}
}
