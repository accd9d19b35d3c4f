/*
 * Treasure command labelled INSPECT TRAP that lets a member cast that spell to name the chest's
 * trap and contents.
 */
package com.pelmeren.command.treasure;

import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.function.Dice;
import com.pelmeren.magic.IMagic;
import com.pelmeren.magic.MagicMasterList;
import com.pelmeren.mainview.Main;
import com.pelmeren.trap.AbsTrap;
import com.pelmeren.trap.TrapList;
import com.pelmeren.treasure.Treasure;
import com.pelmeren.treasure.TreasureList;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectMember;

public class Magic extends CommandBase implements ITreasureBase{
		
	public Magic() {
		text = "INSPECT TRAP";
		id = 3;
	}

	@Override
	public void execute() {

	}

	@Override
	public void execute(AbsTrap Trap, Treasure TresureType) {
		Player newCha = SelectMember.selectPartyParty();
		if (newCha != null) {
			if (newCha.isCastInspectEye()) {
				IMagic m = MagicMasterList.findMagic("INSPECT TRAP");
				// MP is spent before the roll, so a wrong reading still costs the spell.
				newCha.decMp(m.getClassID(), m.getLV());
				String _msg = "";
				// A result below 95 shows the real trap and contents. Otherwise a random trap and
				// a random treasure are shown, with nothing marking them as wrong.
				if (Dice.getValue(1,100, 0) < 95) {
					_msg += Main.getTextByName("trap_is") + Trap.getJpName()+"|";
					_msg += Main.getTextByName("contents_is") + TresureType.getJpName();
				} else {
					_msg += Main.getTextByName("trap_is") + TrapList.getRandomTrap().getJpName() + "|";
					_msg += Main.getTextByName("contents_is") + TreasureList.getRandomTreasure().getJpName();
				}
				MessageBox.ShowWait(_msg);
			} else {
				// A member who can't cast it gets a message with their name, and no MP is spent.
				MessageBox.Show(newCha.getName() + Main.getTextByName("can_not_spell"));
			}
		}
	}
	
}
