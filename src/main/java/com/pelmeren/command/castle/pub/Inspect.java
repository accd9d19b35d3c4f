/*
 * Pub command that shows a chosen party member's status without changing it; when no party is
 * formed it only shows a message.
 */
package com.pelmeren.command.castle.pub;

import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.command.state.StateMenu;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.PartyWindow;

/**
 * 酒場：各キャラクタの状態をみる：参照のみ
 *
 */
public class Inspect extends CommandBase {

	public Inspect() {
		text = Main.getTextByName("inspect");
		id = 2;
	}

	@Override
	public void execute() {
		// パティ未結成
		if (MParty.Extinct())
			MessageBox.ShowRes("formed_party");
		else {
			// The picked member goes straight to the status screen, then the main window is
			// redrawn.
			StateMenu.ShowStateInPub(PartyWindow.selectParty());
			MainWindow.getInstance().draw();
		}
	}
}
