/*
 * Lets the player turn vibration off (0) or on (1) through a selection box, stores the index in
 * the game switches and confirms it. The main window is redrawn afterwards in every case.
 */
package com.pelmeren.command.castle.config;

import com.pelmeren.GameSwitch;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;

/**
 * 振動のオン・オフを選ぶ
 */
public class Vibrator extends CommandBase{

	public Vibrator() {
		text = Main.getTextByName("Vibration");
		id = 0;
	}

	@Override
	public void execute() {
		ArrayList<String> newList = new ArrayList<String>();
		newList.add(Main.getTextByName("Off"));
		newList.add(Main.getTextByName("On"));
		int value = SelectBox.show(newList);
		// A negative value means nothing was chosen, so the setting is left unchanged.
		if (-1 < value) {
			GameSwitch.setVibrate(value);
			MessageBox.Show(newList.get(value)+Main.getTextByName("was_set"));
		}
		MainWindow.getInstance().draw();
	}

}
