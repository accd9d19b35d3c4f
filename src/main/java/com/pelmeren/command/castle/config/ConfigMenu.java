/*
 * Builds the configuration command list by appending its own commands after the base entries.
 * Cancel is overridden to leave this window and show the castle window.
 */
package com.pelmeren.command.castle.config;

import com.pelmeren.command.castle.pub.ReturnCastle;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandList;
import com.pelmeren.mainview.MainWindow;

public class ConfigMenu extends CommandList{

	public ConfigMenu() {
		commandKey = COMMAND_KEY.CONFIG;
	}

	/**
	 * ベースを読み出した後に追加する
	 */
	@Override
	public void init() {
		// The base entries are loaded first, and the commands below are appended after them in
		// this order.
		super.init();
		add(new BattleMessageSpeed());
		add(new KeyLayout());
		add(new OrientationHold());
		add(new Vibrator());
		add(new SaveSD());
		add(new LoadSD());
		add(new DataFormat());
		add(new ReturnCastle());
	}

	/**
	 * キャンセルボタンをお城に変える
	 */
	@Override
	public void keyCancel() {
		// This window is hidden before the castle window is shown.
		MainWindow.hideWindow();
		MainWindow.showWindow(COMMAND_KEY.CASTLE);
	}
}
