/*
 * Opens the status screen for a member chosen from all characters. It first checks that at least
 * one character exists, and it refuses any member whose party position and number are both -2,
 * using the expeditionary message.
 */
package com.pelmeren.command.castle.traning;

import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.command.state.StateMenu;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectParty;

public class Inspect extends CommandBase {

	public Inspect() {
		text = Main.getTextByName("inspect_character");
		id = 80;
	}

	public void execute() {
		AllMember am = AllMember.getInctance();
		if (am.getParty().size() == 0) {
			MessageBox.ShowRes("no_one");
		} else {
			Player p = SelectParty.selectAll();
			if (p != null) {
				if (p.getPartyPos() == -2 & p.getPartyNo() == -2) {
					MessageBox.ShowRes("expeditionary_not_inspect_character");
				} else {
					StateMenu.ShowStateInTraning(p);
				}
			}
		}
	}
}
