/*
 * Lets the player choose automatic, portrait or landscape screen orientation and stores the index
 * 0 to 2 in the game switches. The main instance is then asked to change orientation and the
 * choice is confirmed; the window is redrawn in every case.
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
 * 画面の向きの調整
 */
public class OrientationHold extends CommandBase{

	public OrientationHold() {
		text = Main.getTextByName("display_layout");
		id = 0;
	}

	/**
	 * 画面表示位置を選ぶ
	 */
	@Override
	public void execute() {
		ArrayList<String> newList = new ArrayList<String>();
		newList.add(Main.getTextByName("display_layout_auto"));
		newList.add(Main.getTextByName("display_layout_portlate"));
		newList.add(Main.getTextByName("display_layout_landscape"));
		int value = SelectBox.show(newList);
		// A negative value means nothing was chosen, and the orientation is left as it was.
		if (value >= 0){
			GameSwitch.setOrientationHold(value);
			// The switch is written before changeOrientation is called.
			Main.getInstance().changeOrientation();
			MessageBox.Show( newList.get(value)+Main.getTextByName("was_set") );
		}
		MainWindow.getInstance().draw();
	}
}
