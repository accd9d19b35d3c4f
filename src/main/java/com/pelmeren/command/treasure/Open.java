/*
 * Command that opens the chest without disarming it, reusing AbsOpen's trap-firing helper.
 */
package com.pelmeren.command.treasure;

import com.pelmeren.character.Player;
import com.pelmeren.mainview.Main;
import com.pelmeren.trap.AbsTrap;
import com.pelmeren.trap.Empty;
import com.pelmeren.treasure.Treasure;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectMember;

public class Open extends AbsOpen {
	
	public Open() {
		text = Main.getTextByName("open");
		id = 4;
	}
	
	@Override
	public void execute() {
		
	}
	
	@Override
	public void execute(AbsTrap Trap, Treasure TresureType) {
		Player newCha = SelectMember.selectPartyParty();
		if (newCha != null) {
			// Only an Empty trap opens safely, giving the contents to a fresh Player; any other
			// trap fires on the chosen member.
			if (Trap instanceof Empty) {
				MessageBox.ShowRes("no_traped");
				TresureType.Execute(new Player());
				TreasureMenu.close();
			} else {
				missTrapRemove(newCha, Trap, TresureType);
			}
		}
	}
}
