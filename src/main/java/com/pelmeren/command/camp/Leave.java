/*
 * Closes windows and switches to the maze view. CampMenu's cancel key also runs this.
 */
package com.pelmeren.command.camp;

import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;

/**
 * キャンプのコマンドメニュー「退出」の実行クラス
 */
public class Leave extends CommandBase{
	//コンストラクタ
	public Leave(){
		text = Main.getTextByName("back");
		id = 5;
	}
	/**
	 * ウィンドウを閉じて迷宮画面に戻る
	 */
	@Override
	public void execute() {
		MainWindow.hideWindow();
		MainView.setMaze();
	}
}
