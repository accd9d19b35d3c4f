/*
 * Lets the player pick a party member and shows that member's status screen. The main window is
 * redrawn even when the selection is cancelled.
 */
package com.pelmeren.command.camp;

import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.command.state.StateMenu;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.window.PartyWindow;

/**
 * キャンプコマンドメニューの「調べる」の実行クラス
 */
public class Inspect extends CommandBase{
	public Inspect(){//コンストラクタ
		text = Main.getTextByName("inspect");
		id = 1;
	}
	/**
	 * パーティメンバーを選択してステータスを表示し、画面を再描画する
	 */
	@Override
	public void execute() {
		Player p = PartyWindow.selectParty();
		if(p != null){
			StateMenu.ShowStateCamp(p);
		}
		MainWindow.getInstance().draw();
	}
}
