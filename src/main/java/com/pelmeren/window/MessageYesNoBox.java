/*
 * Asks a yes/no question and returns the answer as a boolean. init fills the list with "no" at
 * index 0 and "yes" at index 1. Show sets the prompt, shows the window and runs LoopKey. It then
 * maps the result through the list index, and finally passes the previous focus window to
 * hideWindow.
 */
package com.pelmeren.window;

import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandList;
import com.pelmeren.command.commandbase.Empty;
import com.pelmeren.command.commandbase.Result;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;

public class MessageYesNoBox  extends  CommandList {
	
	
	
	
	private static MessageYesNoBox _box=new MessageYesNoBox();
	public static MessageYesNoBox getInstance(){
		return _box;
	}
	private MessageYesNoBox(){
		commandKey=COMMAND_KEY.MsgYesNo;
	}
	@Override
	public void init(){
		super.init();
		
		// The order matters: Show treats index 0 as the "no" answer.
		this.add(new Empty(Main.getTextByName("mark_no"),   0));
		this.add(new Empty(Main.getTextByName("mark_yes"),  0));
	}
	@Override
	public void keyEnter(){}
	@Override
	public void keyCancel(){}
	@Override
	public void show(){
		super.show();
	}
	/**
	 * This overload drops the answer.
	 */
	public static void Show(StringBuilder msg){
		Show(msg.toString());
	}
	public static boolean Show( String msg){
		
		IWindowBase _prevWindow=MainWindow.getInstance().getFoucsWindow();
		_box.setText(msg);
		
		boolean blnResult;
		MainWindow.showWindow(_box.commandKey);
		MainView.key=-1;
		Result _result=_box.LoopKey();
		// Returns true only when LoopKey reports ok on index 1. Any other result returns false.
		if(_result==Result.ok){
			if( _box._ListIndex==0){
				blnResult=false;
			}else{
				blnResult=true;
			}
		}else{
			blnResult=false;
		}

		MainView.key=-1;
		MainWindow.hideWindow(_prevWindow);
		return blnResult;
	}
	
}
