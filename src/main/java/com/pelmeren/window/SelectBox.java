/*
 * Shows a list of strings and returns the index the player confirms. The list is refilled on each
 * call and run through LoopKey. Afterwards the text is cleared and the previous focus window is
 * passed to hideWindow.
 */
package com.pelmeren.window;

import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandList;
import com.pelmeren.command.commandbase.Empty;
import com.pelmeren.command.commandbase.Result;
import com.pelmeren.mainview.MainWindow;

import java.util.ArrayList;

public class SelectBox extends CommandList {
	
	private SelectBox(){
		super();
		commandKey=COMMAND_KEY.SelectBox;
	}
	private static SelectBox singleton=new SelectBox();
	public static SelectBox getInstance(){
		return singleton;
	}
	
	/**
	 * Returns the list index when LoopKey reports ok, and -1 for any other result. With an empty
	 * list, the result depends on what LoopKey does with no rows.
	 */
	public static int show(ArrayList<String> newList){
		singleton.clear();
		for (String s : newList) {
			singleton.add(new Empty(s, 0));
		}
		singleton.setCurrListindex();
		
		IWindowBase prevWindow= MainWindow.getInstance().getFoucsWindow();
		MainWindow.showWindow(singleton.commandKey);
		Result _result=singleton.LoopKey();
		int intIndex=-1;
		if(_result==Result.ok){
			intIndex=singleton._ListIndex;
		}else{
			intIndex=-1;
		}
		singleton.text="";
		MainWindow.hideWindow(prevWindow);
		return intIndex;
	}
	
	@Override
	public void keyCancel(){

	}
}
