/*
 * Trap picker whose rows are every trap in TrapList, added in the constructor; the shared instance
 * is built when the class loads. selectTrap runs the key loop and returns the trap under the
 * cursor on ok, otherwise null.
 */
package com.pelmeren.window;

import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandList;
import com.pelmeren.command.commandbase.Result;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.trap.AbsTrap;
import com.pelmeren.trap.TrapList;

public class SelectTrap extends CommandList {

	private static SelectTrap _lst = new SelectTrap();
	public SelectTrap() {
		commandKey = COMMAND_KEY.SelectTrap;
		// The list is filled only here, so it reflects TrapList as it was at construction.
		for(AbsTrap t : TrapList.getInstance()){
			this.add(t);
		}
	}
	public static SelectTrap getInstance() {
		return _lst;
	}
	public static AbsTrap selectTrap() {
		AbsTrap t = null;
		IWindowBase b = MainWindow.getInstance().getFoucsWindow();	
		MainWindow.showWindow(COMMAND_KEY.SelectTrap);
		Result _result = _lst.LoopKey();
		if(_result == Result.ok) {
			t = (AbsTrap) _lst.get(_lst._ListIndex);
		}
		MainWindow.hideWindow(b);
		return t;
	}
	@Override
	public void keyCancel() {
	}
}
