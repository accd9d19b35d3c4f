/*
 * Single four-entry menu of spell classes whose entry IDs 0 to 3 equal their list positions. This
 * lets getMagicType preselect a class by number and return the chosen class ID, or -1 when show
 * yields nothing.
 */
package com.pelmeren.window;

import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandList;
import com.pelmeren.command.commandbase.Empty;
import com.pelmeren.command.commandbase.ICommand;
import com.pelmeren.mainview.Main;

import java.util.ArrayList;

public class SelectMagicType extends CommandList {
	static private ArrayList<ICommand> newList = new ArrayList<ICommand>();
	static private SelectMagicType singleton = new SelectMagicType();
	private SelectMagicType() {
		_List.add(new Empty(Main.getTextByName("wizard"), 0));
		_List.add(new Empty(Main.getTextByName("priest"), 1));
		_List.add(new Empty(Main.getTextByName("alchemist"), 2));
		_List.add(new Empty(Main.getTextByName("yinyang"), 3));
		this.commandKey = COMMAND_KEY.SelectMagicType;
	}
	public static SelectMagicType getInstance(){
		return singleton;
	}
	public int getMagicType(int magicType) {
		singleton._ListIndex = magicType;
		// For example, passing 2 starts the cursor on the alchemist entry.
		ICommand result = singleton.show(commandKey);
		return result == null ? -1 : result.getID();
	}
	@Override
	public void keyCancel() {}
}
