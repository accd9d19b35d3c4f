package com.pelmeren.command.castle.config;

import android.os.Environment;

import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.data.DataSave;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.YesNoBox;

import java.io.IOException;

/**
 * セーブデータ復帰
 */
public class LoadSD extends CommandBase{
	/**
	 * セーブデータ配置フォルダ
	 */
	private static final String db_path = "/pelmeren.bnw/save.db";


	public LoadSD() {
		text = Main.getTextByName("sd_load");
		id = 0;
	}

	@Override
	public void execute() {
		try {
			loadSDData();
		} catch (Exception e) {
			// A save that cannot be opened is reported, and the current game is kept.
			MessageBox.ShowRes("sd_load_failed");
			e.printStackTrace();
		}
	}

	private void loadSDData() throws IOException{
		//DBとして保存するファイル
		if (YesNoBox.Show(Main.getTextByName("sd_load_ok"))){
			// The path is built at call time and points at the same folder and file that SaveSD
			// writes.
			String DB_PATH = Environment.getExternalStorageDirectory().getPath() + db_path;
			DataSave d = new DataSave(Main.getInstance().getBaseContext() ,DB_PATH);
			// All game state and chronicles are reset once the save is open, before reading, so
			// only the save's contents remain.
			DataFormat.setFormatData();
			Chronicles.getInstance().clear();
			//DBからの復帰
			d.readDB();		
			MessageBox.ShowRes("sd_loaded");
		}
	}
}
