/*
 * Treasure command that removes the chest's trap with the REMOVE TRAP spell. It follows the same
 * path as AbsOpen.execute, but adds no chronicle counts and names the member when the spell is
 * unavailable.
 */
package com.pelmeren.command.treasure;

import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.function.Dice;
import com.pelmeren.magic.IMagic;
import com.pelmeren.magic.MagicMasterList;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.MParty;
import com.pelmeren.trap.AbsTrap;
import com.pelmeren.trap.Mimic;
import com.pelmeren.treasure.Treasure;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectMember;

public class MagicRemoveTrap extends CommandBase implements ITreasureBase{
	
	public MagicRemoveTrap() {
		text = "REMOVE TRAP";
		id = 3;
	}
	
	@Override
	public void execute() {
		
	}
	
	@Override
	public void execute(AbsTrap Trap, Treasure TresureType) {
		Player p = SelectMember.selectPartyParty();
		if (p != null) {
			if (p.isCastRemoveTrap()) {
				IMagic m = MagicMasterList.findMagic("REMOVE TRAP");
				p.decMp(m.getClassID(), m.getLV());
				// Under 95 the trap is gone, and the contents go to a fresh Player rather than the
				// caster.
				if (Dice.get100() < 95) {
					MessageBox.ShowRes("trap_removed");
					TresureType.Execute(new Player());
					TreasureMenu.close();
				} else {
					MessageBox.setBattleEnd();
					MessageBox.Show(Main.getTextByName("caught_trap") + Trap.getJpName());
					Trap.execute(p);
					// On a Mimic the menu window is only hidden: there is no treasure and no
					// TreasureMenu.close.
					if (Trap instanceof Mimic) {
						MParty.getNowParty().orderSort();
						MainWindow.hideWindow(COMMAND_KEY.Treasure);
						} else {
						// The contents go to the caster only if someone in the party survived the
						// trap; the menu closes either way.
						if (!MParty.getNowParty().isAllDead()) 
							TresureType.Execute(p);
						TreasureMenu.close();
						}
				}
			} else {
				MessageBox.Show(p.getName() + Main.getTextByName("can_not_spell"));
			}
		}
	}
}
