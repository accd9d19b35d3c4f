/*
 * Pub command that opens the lunch menu for one chosen member. It first rebuilds the menu so
 * LunchMenu.Count matches the lunches cookable now, then stores the pick as the current player
 * whom LunchMenu later feeds.
 */
package com.pelmeren.command.castle.pub;

import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.PartyWindow;

/**
 * 酒場：弁当
 */
public class Lunch extends CommandBase {

	public Lunch() {
		text = Main.getTextByName("lunch");
		id = 6;
	}

	@Override
	public void execute() {
		// 酒場で食べる
		LunchMenu.getInstance().setLunchMenu();
		// Count is read right after setLunchMenu refreshed it; zero means no listed food
		// qualified.
		if (LunchMenu.Count == 0) {
			MessageBox.ShowRes("lunch_menu_nothing");
		} else {
			Player p = PartyWindow.selectParty();
			// A null pick leaves the pub menu as it is.
			if (p != null) {
				MParty.SetCurrPlayer(p);
				MainWindow.showWindow(COMMAND_KEY.LunchMenu);
				MainWindow.getInstance().draw();
			}
		}
	}

}
