/*
 * Saves the game after a yes/no confirmation and reports that it was saved.
 */
package com.pelmeren.command.camp;

import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.YesNoBox;

/**
 * キャンプのコマンドメニュー「記録」の実行クラス
 */
public class Save extends CommandBase{
	public Save(){
		text = Main.getTextByName("save");
		id = 5;
	}
	/**
	 * セーブ処理
	 */
	@Override
	public void execute() {
		if(YesNoBox.Show(Main.getTextByName("want_you_save"))){//記録するか聞く
			// The party's location is copied to its players before saving, so the saved data
			// carries it.
			MParty.getNowParty().copyLocateToPlayer();
			Main.saveData();
			MessageBox.ShowRes("saved");//保存しました
		}
	}

}
