/*
 * Deletes a standby member after a yes/no confirmation. It shows a message when the standby party
 * is empty, and it refuses any member whose party position and number are both -2, using the
 * expeditionary message.
 */
package com.pelmeren.command.castle.traning;

import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectParty;
import com.pelmeren.window.YesNoBox;

public class Delete extends CommandBase {

	public Delete() {
		text = Main.getTextByName("delete_character");
		id = 0;
	}

	public void execute() {
		PlayerParty pt = AllMember.getStanbyParty();
		if (pt.getParty().size() == 0) {
			MessageBox.ShowRes("no_one");
		} else {
			Player p = SelectParty.selectStanBy();
			// A null selection ends the command without changes.
			if (p != null) {
				if (p.getPartyPos() == -2 & p.getPartyNo() == -2) {
					MessageBox.ShowRes("expeditionary_not_deleted");
				} else if (YesNoBox.Show(p.getName()
						+ Main.getTextByName("delete_ok"))) {
					AllMember allMember = AllMember.getInctance();
					allMember.RemoveMember(p);
					MessageBox.Show(p.getName()
							+ Main.getTextByName("deleted"));
				}
			}
		}
	}
}
