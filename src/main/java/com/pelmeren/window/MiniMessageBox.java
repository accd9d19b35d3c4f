/*
 * A smaller copy of MessageBox with its own static wait, battle and ShowWait state. The paging on
 * "@@", the key polling and the drawing of "|"-separated centered lines behave the same way. Only
 * the frame differs: a fixed box 280 wide and 80 high at design top 50, in either orientation. One
 * exception: the StringBuilder overload forwards to MessageBox.Show, so that text appears in the
 * full-size box, not in this one.
 */
package com.pelmeren.window;

import android.content.res.Configuration;

import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.function.ThreadSleep;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;

public class MiniMessageBox extends WindowBase {
	
	
	
	public static int KEY_ON = 0;
	
	public static int _WaitType = 0;
	private static int _WaitCount = 0;
	
	private static boolean _isBattle=false;
	private static boolean _wait=false;
	/**
	 * Values outside 0 to 4 leave _WaitCount unchanged, because the default case does nothing.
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
	 * Delay per wait type for ThreadSleep.sleep: 1 gives 500, 2 gives 1000, 3 gives 2000, 4 gives
	 * 3000, and 0 gives 0.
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
	
	private static MiniMessageBox _box=new MiniMessageBox();
	public static MiniMessageBox getInstance(){
		return _box;
	}
	private MiniMessageBox(){
		super();
		commandKey=COMMAND_KEY.MsgMin;
	}
	public static void Show(StringBuilder msg){
		MessageBox.Show(msg.toString());
	}
	/**
	 * Sets _wait so each page waits for a real key, even during battle.
	 */
	public static void ShowWait(String msg){
		_wait=true;
		Show(msg);
		_wait=false;
	}
	
	
	@Override
	public void draw(){
		super.draw();
		if(!isVisible){return;}
		int _Left_Center=(frame.right-frame.left)/2;
		// The row pitch comes from the width of the "mark_a" text times 1.1, and the first line is
		// drawn two rows below the frame top.
		int _ListItemHeight = (int)(paintDraw.measureText(Main.getTextByName("mark_a"))*1.1);
		// each "|" starts a new centered line
		String[] _msg=text.split("\\Q|\\E");
		int yy;
		float xx,len;
		for(int i=0;i<_msg.length;i++){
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
		
		// A null message becomes a single empty page.
		if (msg == null) {msg = "";}
		
		// each "@@" separated part is shown as its own page
		String[] _Message = msg.split("\\Q@@\\E");
		for (int i = 0; i < _Message.length; i++) {
			_box.setText(_Message[i]);
			MainWindow.getInstance().draw();
			MainView.key=-1;
			// With _WaitType above 0 during battle, and without ShowWait, the page closes after
			// one sleep of _WaitCount.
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
			
			// Key 7 is cleared and the window redrawn before the next page.
			if(MainView.key == 7){
				MainView.key=-1;
				MainWindow.getInstance().draw();
			}
			// Clearing the key keeps it from ending the next page or leaking to the caller.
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
	
	final int MINI_WIDTH=280;
	final int MINI_HEIGHT=80;
	final int MINI_TOP=50;
	@Override
	public void setOrientationLocation(){
		// With raitoWidth 1.5 on an 800-wide screen: leftOrigin = 400 - 210 = 190, and the right
		// edge = 190 + 420 = 610.
		leftOrigin=screenWidth/2-(int)(raitoWidth*MINI_WIDTH/2);
		// Both branches use MINI_TOP, so orientation does not move the box.
		if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			topOrigin = MINI_TOP;
		} else {
			topOrigin = MINI_TOP;
		}

		int xx=(int)(leftOrigin+raitoWidth*MINI_WIDTH);
		// The frame spans design rows 50 to 130, scaled by raitoHeight.
		frame.set(leftOrigin, (int)(topOrigin*raitoHeight),  xx, (int)((topOrigin+MINI_HEIGHT)*raitoHeight));
	}
	

}
