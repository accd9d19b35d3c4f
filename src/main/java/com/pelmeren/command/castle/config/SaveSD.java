/*
 * After a yes/no prompt, Main.saveData runs and the app's database file is copied into a folder on
 * external storage, creating the folder if needed. Any IOException from either step shows the
 * failure message instead of the success message.
 */
package com.pelmeren.command.castle.config;

import android.content.Context;
import android.os.Environment;

import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.YesNoBox;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class SaveSD extends CommandBase{
	public SaveSD() {
		text = Main.getTextByName("sd_save");
		id = 0;
	}
	
	/**
	 * Folder and file name together give the same path that LoadSD reads.
	 */
	public static final String SAVE_FOLDER = "/pelmeren.bnw";
	public static final String SAVE_FILENAME = "save.db";

	@Override
	public void execute() {
		if (YesNoBox.Show(Main.getTextByName("sd_save_ok"))){
			try {
				// If saveData throws IOException, the copy is not attempted.
				Main.saveData();
				saveSDData();
			} catch (IOException e) {
				MessageBox.Show(Main.getTextByName("sd_save_failed"));
				e.printStackTrace();
			}
		}
	}
	
	private void saveSDData() throws IOException{
		String dbName = SAVE_FILENAME;
		Context context = Main.getInstance();
		final String pathSd = Environment.getExternalStorageDirectory().getPath() + SAVE_FOLDER;
		//保存先ディレクトリがなければ作成する
		final File filePathToSaved = new File(pathSd);
		if (!filePathToSaved.exists()) {
			// mkdirs also creates any missing parent folders, and a false result becomes an
			// IOException so execute shows the failure message.
			if (!filePathToSaved.mkdirs()) {
				throw new IOException(
						"FAILED_TO_CREATE_PATH_ON_SD");
			}
		}
		//アプリディレクトリからデータベースをコピーする
		final String fileDB = context.getDatabasePath(dbName).getPath();
		final String fileSD = pathSd+"/"+dbName;
		// try-with-resources closes both channels even if the transfer throws, and
		// FileOutputStream overwrites an existing file at the target.
		try (FileChannel channelSource = new FileInputStream(fileDB).getChannel();
				FileChannel channelTarget = new FileOutputStream(fileSD).getChannel()) {
			// Copies from position 0 for the source's full size in one transferTo call.
			channelSource.transferTo(0L, channelSource.size(), channelTarget);
		}
		MessageBox.Show(Main.getTextByName("sd_saved"));
	}

}
