/*
 * Disbands the party after a yes/no confirmation. It moves every member out of the maze, stops the
 * maze view, and replaces the camp window with the castle window.
 */
package com.pelmeren.command.camp;

import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.MParty;
import com.pelmeren.window.YesNoBox;

/**
 * キャンプのコマンドメニュー「解散」の実行クラス
 */
public class Suspend extends CommandBase{

	public Suspend(){
		text = Main.getTextByName("quit_party");
		id = 4;
	}

	@Override
	public void execute() {
		if(YesNoBox.Show(Main.getTextByName("want_you_disband"))){//解散するか確認
			MParty.getNowParty().outMaze();//パーティ全員を迷宮の外へ
			MainView.setStop();
			MainWindow.hideWindow(COMMAND_KEY.Camp);
			MainWindow.showWindow(COMMAND_KEY.CASTLE);
		}
	}
}
