/*
 * Offers a menu command that shows five message speeds in a selection box, stores the chosen
 * position as the message box wait type and confirms it, then redraws the main window whether or
 * not a choice was made.
 */
package com.pelmeren.command.castle.config;

import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;

/**
 * @see com.pelmeren.mainview.MainWindow
 */
public class BattleMessageSpeed extends CommandBase{

	public BattleMessageSpeed() {
		text = Main.getTextByName("message_speed");
		id = 0;
	}

	@Override
	public void execute() {
		// The list order fixes the stored value, so Manual stores 0 and Low stores 4.
		ArrayList<String> newList = new ArrayList<String>();
		newList.add(Main.getTextByName("Manual"));
		newList.add(Main.getTextByName("Super"));
		newList.add(Main.getTextByName("High"));
		newList.add(Main.getTextByName("Middle"));
		newList.add(Main.getTextByName("Low"));
		int value = SelectBox.show(newList);
		// A negative index means nothing was chosen, and the wait type is left unchanged.
		if (-1 < value) {
			MessageBox.setWaitType(value);
			MessageBox.Show(newList.get(value)+Main.getTextByName("was_set"));
		}
		MainWindow.getInstance().draw();
	}

}
