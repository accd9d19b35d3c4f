/*
 * Shows a blocking message window and returns only after every page has been dismissed. Show gives
 * the box focus and splits the text on "@@" into pages. For each page it draws the window and
 * polls MainView.key. A page ends when a key arrives, or, during battle with a nonzero wait type,
 * after one fixed sleep. draw splits the current page on "|" and centers each piece on its own
 * row. The wait type, the battle flag and the ShowWait flag are static and shared by every call
 * through the single _box.
 */
package com.pelmeren.window;

import android.content.res.Configuration;

import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.function.ThreadSleep;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;

public class MessageBox extends WindowBase {
	
	
	
	public static int KEY_ON = 0;
	
	public static int _WaitType = 0;
	private static int _WaitCount = 0;
	
	private static boolean _isBattle=false;
	private static boolean _wait=false;
	/**
	 * The switch in setWaitCount has no effect for values outside 0 to 4, so _WaitCount keeps its
	 * previous delay while _WaitType still takes the new value.
	 */
	public static void setWaitType(int value){
		_WaitType=value;
		_box.setWaitCount();
	}
	public static void setBattling(){
		_isBattle=true;
	}
	public static void setBattleEnd(){
		_isBattle=false;
	}
	public static int getWaitType(){
		return _WaitType;
	}
	
	/**
	 * Maps the wait type to the delay passed to ThreadSleep.sleep: 0 gives 0, 1 gives 500, 2 gives
	 * 1000, 3 gives 2000 and 4 gives 3000.
	 */
	private void setWaitCount(){
		
		switch (_WaitType) {
		case 0:
			_WaitCount = 0;
			break;
		case 1:
			_WaitCount = 500;
			break;
		case 2:
			_WaitCount = 1000;
			break;
		case 3:
			_WaitCount = 2000;
			break;
		case 4:
			_WaitCount = 3000;
			break;
		default:
			break;
		}
		
	}
	
	private static MessageBox _box=new MessageBox();
	public static MessageBox getInstance(){
		return _box;
	}
	protected MessageBox(){
		super();
		commandKey=COMMAND_KEY.Msg;
	}
	public static void Show(StringBuilder msg){
		Show(msg.toString());
	}
	/**
	 * While _wait is set, the key loop in Show ignores the battle timeout, so only a key press
	 * ends each page.
	 */
	public static void ShowWait(String msg){
		_wait=true;
		Show(msg);
		_wait=false;
	}
	@Override
	public void setOrientationLocation(){
		// Centers the box horizontally: on an 800-wide screen with a scaled width of 400,
		// leftOrigin is 400 - 200 = 200.
		leftOrigin=screenWidth/2-(int)(raitoWidth*WIDTH/2);
		if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			topOrigin = TOP_PORTRAIT;
		} else {
			topOrigin = TOP_LANDSCAPE;
		}

		int xx=(int)(leftOrigin+raitoWidth*WIDTH);
		// leftOrigin is already in screen units, but top and bottom are design units scaled here
		// by raitoHeight.
		frame.set(leftOrigin, (int)(topOrigin*raitoHeight),  xx, (int)((topOrigin+__HEIGHT)*raitoHeight));
	}
	@Override
	public void draw(){
		super.draw();
		if(!isVisible){return;}
		int _Left_Center=(frame.right-frame.left)/2;
		// Row pitch is 1.1 times the measured width of the "mark_a" text.
		int _ListItemHeight = (int)(paintDraw.measureText(Main.getTextByName("mark_a"))*1.1);
		// each "|" starts a new centered line
		String[] _msg=text.split("\\Q|\\E");
		int yy;
		float xx,len;
		for(int i=0;i<_msg.length;i++){
			// The first text line sits two rows below the frame top, and each later line is one
			// row lower.
			yy = (2+i)*_ListItemHeight;
			 len = paintDraw.measureText(_msg[i])/2;
			 xx = frame.left+_Left_Center-len;
			 canvas.drawText(_msg[i], xx,  yy+frame.top, paintDraw);
		}
	}
	
	public static void Show( String msg){
		
		IWindowBase _prevWindow=MainWindow.getInstance().getFoucsWindow();
		MainWindow.setFoucsWindow(_box.commandKey );
		MainWindow.getInstance().get(_box.commandKey).show();
		
		// A null message becomes one empty page, which still waits for one key.
		if (msg == null) {msg = "";}
		
		// each "@@" separated part is shown as its own page
		String[] _Message = msg.split("\\Q@@\\E");
		for (int i = 0; i < _Message.length; i++) {
			_box.setText(_Message[i]);
			MainWindow.getInstance().draw();
			MainView.key=-1;
			// Without ShowWait, an in-battle page with a nonzero wait type sleeps _WaitCount once
			// and breaks out with the key still -1.
			while (MainView.key == -1) {
				if(_wait){ThreadSleep.sleepNormal(); continue;}
				boolean battle=_isBattle;
				if (0 < _WaitType &battle){
					ThreadSleep.sleep(_WaitCount);
					break;
				}else{
					ThreadSleep.sleepNormal();
				}
			}
			
			// A key of 7 is cleared and the whole window is redrawn before the next page.
			if(MainView.key == 7){
				MainView.key=-1;
				MainWindow.getInstance().draw();
			}
			// Clearing the key keeps this press from ending the next page or reaching the caller.
			MainView.key=-1;
		}
		MainWindow.hideWindow(_prevWindow);
	}
	
	public static void ShowRes(int value) {
		Show(Main.getResourceText(value));
	}
	public static void ShowRes( String value) {
		Show(Main.getTextByName(value));
	}

}
