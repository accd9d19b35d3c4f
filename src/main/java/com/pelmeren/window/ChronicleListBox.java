/*
 * Shows a command list as a blocking choice on one shared instance. show replaces the list
 * contents with the given commands, shows the window and waits in the inherited key loop. It
 * returns the chosen index or -1. While the list is open, draw puts the selected Signet's comment
 * into the window text.
 */
package com.pelmeren.window;

import com.pelmeren.chronicle.signet.Signet;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandList;
import com.pelmeren.command.commandbase.ICommand;
import com.pelmeren.command.commandbase.Result;
import com.pelmeren.mainview.MainWindow;

import java.util.ArrayList;

public class ChronicleListBox extends CommandList {

	private static ChronicleListBox singleton = new ChronicleListBox();

	private ChronicleListBox() {
		super();
		commandKey = COMMAND_KEY.ChronicleListBox;
	}

	public static ChronicleListBox getInstance() {
		return singleton;
	}

	/**
	 * The result stays -1 unless LoopKey ends with Result.ok; only then is _ListIndex returned.
	 */
	public static int show(ArrayList<ICommand> newList) {
		int intIndex = -1;
		singleton.clear();
		for (ICommand command : newList) {
			singleton.add(command);
		}
		singleton.setCurrListindex();
		IWindowBase focusWindow = MainWindow.getInstance().getFoucsWindow();
		MainWindow.showWindow(singleton.commandKey);
		Result _result = singleton.LoopKey();
		if (_result == Result.ok) {
			intIndex = singleton._ListIndex;
		}
		MainWindow.hideWindow(focusWindow);
		return intIndex;
	}
	
	@Override
	public void draw() {
		if (getSelected() instanceof Signet) {
			Signet signet = (Signet) getSelected();
			setText(signet.getComment());
		} else {
			// A selection that is not a Signet empties the text, so the previous Signet's comment
			// is not left on screen.
			text = "";
		}
		super.draw();
	}
	
	/**
	 * Empty override: a cancel key has no effect on this list.
	 */
	@Override
	public void keyCancel() {
	}
	
}
