/*
 * Pub command that sends a chosen member back to the standby roster, then repositions the
 * remaining members and redraws. When no party is formed it only shows a message.
 */
package com.pelmeren.command.castle.pub;

import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.PartyWindow;

/**
 * 酒場：メンバーを滞在メンバーへ戻す
 * 
 *
 */
public class RemoveParty extends CommandBase {

	public RemoveParty() {
		text = Main.getTextByName("remove_member");
		id = 1;
	}

	@Override
	public void execute() {
		if (MParty.Extinct())
			MessageBox.ShowRes("formed_party");
		else {
			// setReposition runs right after the removal so the remaining members' positions are
			// updated.
			MParty.getNowParty().RemoveMember(PartyWindow.selectParty());
			MParty.getNowParty().setReposition();
			MainWindow.getInstance().draw();
		}
	}
}
