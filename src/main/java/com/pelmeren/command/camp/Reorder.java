/*
 * Opens the reorder window both from the camp menu and as a battle command. The battle form
 * returns 0.
 */
package com.pelmeren.command.camp;

import com.pelmeren.character.Player;
import com.pelmeren.command.battle.IBattleBase;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.mainview.Main;

/**
 * キャンプコマンドメニューの「並び替え」の実行クラス
 */
public class Reorder extends CommandBase implements IBattleBase{
	public Reorder(){
		text = Main.getTextByName("reorder");
		id = 2;
	}
	/**
	 * 並び替えウィンドウを表示
	 */
	@Override
	public void execute() {
		com.pelmeren.window.Reorder.showReorder();
	}
	@Override
	public int execute(Player player) {
		com.pelmeren.window.Reorder.showReorder();
		return 0;
	}
}
