/*
 * Lets the player pick one character from all members, the current party or the standby party.
 * Each entry point sets _party, and SelectParty rebuilds the rows from it. SelectParty then polls
 * the shared MainView.key itself instead of using LoopKey. SelectedChara reads _party at the
 * cursor index, so rows and party members must stay in the same order.
 */
package com.pelmeren.window;

import com.pelmeren.character.AllMember;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandList;
import com.pelmeren.function.ThreadSleep;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;

public class SelectMember extends CommandList {
	private static SelectMember _lstMember = new SelectMember();
	private PlayerParty _party = null;
	final int __top = 10;
	final int __left = 150;
	private SelectMember() {
		commandKey = COMMAND_KEY.SelectMember;
	}
	public static SelectMember getInstance() {
		return _lstMember;
	}
	public static Player selectAllMember() {
		_lstMember._party = AllMember.getInctance();
		return _lstMember.SelectParty();
	}
	public static Player selectPartyParty() {
		_lstMember._party = MParty.getNowParty();
		return _lstMember.SelectParty();		
	}
	public static Player selectStanByParty() {
		_lstMember._party = AllMember.getStanbyParty();
		return _lstMember.SelectParty();
	}
	private void setParty() {
		this.clear();
		for(ICharacter c : _party.getParty()) {
			this.add(c);
		}
		setInitListIndex();		
	}
	/**
	 * パーティ選抜（Player版、4で決定、5で取り消し）
	 * @return
	 */
	private Player SelectParty() {
		setParty();
		Player p = null;
		IWindowBase b = MainWindow.getInstance().getFoucsWindow();
		MainWindow.showWindow(COMMAND_KEY.SelectMember);
		// Clearing the key first keeps a press left over from the previous window from acting
		// here.
		MainView.key = -1;
		while(true) {
			// Code 4 confirms and 5 cancels. Codes 0 to 3 move the cursor up, right, down and
			// left; each resets the key so that one press moves once, then redraws.
			if(MainView.key == 4) {
				p = _lstMember.SelectedChara();
				break;
			}
			if(MainView.key == 5) {
				break;
			}
			if(MainView.key == 0) {
				MainView.key = -1;
				_lstMember.keyUp();
				MainWindow.getInstance().draw();
			}
			else
			if(MainView.key == 1) {
				MainView.key = -1;
				_lstMember.keyRight();
				MainWindow.getInstance().draw();
			}
			else
			if(MainView.key == 2) {
				MainView.key = -1;
				_lstMember.keyDown();
				MainWindow.getInstance().draw();
		}
			else
			if(MainView.key == 3) {
				MainView.key = -1;
				_lstMember.keyLeft();
				MainWindow.getInstance().draw();
			} else {
				// With no key pending, the loop sleeps between polls.
				ThreadSleep.sleepNormal();
			}
		}
		MainWindow.hideWindow(b);
		return p;
}
	public Player SelectedChara() {
		return _ListIndex == -1 ? null : (Player) _party.getParty().get(_ListIndex);
	}
	@Override
	public void keyCancel() {}
}
