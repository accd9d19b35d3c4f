/*
 * Lets the player pick one of six button layouts. The first two set the landscape layout and the
 * other four set the portrait layout. After either kind, the buttons are rebuilt and the choice is
 * confirmed, and the window is redrawn in every case.
 */
package com.pelmeren.command.castle.config;

import com.pelmeren.GameSwitch;
import com.pelmeren.button.DrawButton;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;

/**
 * ボタン表示のタイプを選ぶ
 */
public class KeyLayout extends CommandBase{

	public KeyLayout() {
		text = Main.getTextByName("key_layout");
		id = 0;
	}

	@Override
	public void execute() {
		ArrayList<String> newList = new ArrayList<String>();
		newList.add(Main.getTextByName("Type_A")); //0
		newList.add(Main.getTextByName("Type_B")); //1
		newList.add(Main.getTextByName("Type_C")); //2
		newList.add(Main.getTextByName("Type_D")); //3
		newList.add(Main.getTextByName("Type_E")); //4
		newList.add(Main.getTextByName("Type_F")); //5
		
		// Any other value, such as a negative one when nothing is chosen, matches neither branch
		// and changes nothing.
		int value = SelectBox.show(newList);
		// Indices 0 and 1 are stored unchanged as the landscape layout.
		if (value == 0 || value == 1){
			GameSwitch.setKeyLandscapeLayout(value);
			DrawButton.getInstance().initButton();
			MessageBox.Show(newList.get(value)+Main.getTextByName("was_set"));		
		}else if (value == 2 || value == 3 || value == 4 || value == 5){
			// Portrait layouts are stored relative to their first entry, so choosing Type_E (4)
			// stores 2.
			GameSwitch.setKeyPortraitLayout(value-2);
			DrawButton.getInstance().initButton();
			MessageBox.Show(newList.get(value)+Main.getTextByName("was_set"));		
		}
		MainWindow.getInstance().draw();
	}
}
