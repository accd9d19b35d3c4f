/*
 * Pub command that moves a member from the standby roster into the current party. It refuses with
 * a message when the party is full or no one is waiting. After adding, it re-sorts the party by
 * number and reopens the pub menu.
 */
package com.pelmeren.command.castle.pub;

import com.pelmeren.character.AllMember;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectParty;

/**
 * 酒場：メンバーを滞在メンバーから加える
 */
public class AddParty extends CommandBase {

	public AddParty() {
		text = Main.getTextByName("add_member");
		id = 0;
	}

	@Override
	public void execute() {
		// パティがいっぱい
		if (MParty.getNowParty().IsFull()) {
			MessageBox.ShowRes("can_not_more_party");

			// 誰もいない
		} else if (AllMember.getStanbyParty().getParty().size() == 0) {
			MessageBox.ShowRes("no_one");

			// メンバーを加える
		} else {
			// The standby picker's result goes straight into addParty.
			MParty.getNowParty().addParty(SelectParty.selectStanBy());
			// ナンバー順に並び替える
			MParty.getNowParty().orderSort();
			// 酒場
			MainWindow.showWindow(COMMAND_KEY.PUP);
		}
	}

}
