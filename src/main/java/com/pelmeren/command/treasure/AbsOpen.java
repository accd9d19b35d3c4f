/*
 * Shared opening logic for treasure commands. execute casts the REMOVE TRAP spell through a chosen
 * party member, and the two protected helpers finish a chest in one of two ways: handing over its
 * contents, or springing its trap. Open and RemoveTrap extend this class, override execute and
 * reuse the helpers. Both helpers end the treasure menu through TreasureMenu.close, except when
 * the trap is a Mimic.
 */
package com.pelmeren.command.treasure;

import com.pelmeren.character.Player;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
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

public abstract class AbsOpen extends CommandBase implements ITreasureBase {
	
	@Override
	public void execute(AbsTrap Trap, Treasure TresureType) {
		Player p = SelectMember.selectPartyParty();
		if (p != null) {
			if (p.isCastRemoveTrap()) {
				IMagic m = MagicMasterList.findMagic("REMOVE TRAP");
				p.decMp(m.getClassID(), m.getLV());
				// A roll under 95 removes the trap. The spell's MP is spent before the roll, so a
				// miss still costs it.
				if (Dice.get100() < 95) {
					successTrapRemove(TresureType);
				} else {
					missTrapRemove(p, Trap, TresureType);
				}
			} else {
				MessageBox.ShowRes("impossible");
			}
		}
	}
	
	@Override
	public void execute() {
		
	}
	
    protected void successTrapRemove(Treasure TresureType) {
		MessageBox.ShowRes("trap_removed");
		Chronicles.addCount(ChronicleEnum.REMOVE_TRAP_COUNT, 1);
		// The contents go to a fresh Player, not to the caster.
		TresureType.Execute(new Player());
		TreasureMenu.close();
    }
	
	protected void missTrapRemove(Player p, AbsTrap Trap, Treasure TresureType) {
		MessageBox.setBattleEnd();
		MessageBox.Show(Main.getTextByName("caught_trap") + Trap.getJpName());
		Chronicles.addCount(ChronicleEnum.TRAP_MISS_COUNT, 1);
		Trap.execute(p);
		// A Mimic only reorders the party and hides the window, with no treasure and without the
		// MainView.setMaze step that close performs.
		if (Trap instanceof Mimic) {
			MParty.getNowParty().orderSort();
			MainWindow.hideWindow(COMMAND_KEY.Treasure);
		} else {
			if (!MParty.getNowParty().isAllDead()) 
				TresureType.Execute(p);
			TreasureMenu.close();
		}
	}
}
