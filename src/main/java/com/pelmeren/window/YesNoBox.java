/*
 * A modal yes/no box, shared through one static instance. Show(String) saves the focused window,
 * displays the message and then polls MainView.key until it becomes 4 (yes) or 5 (no). It then
 * hides itself and gives focus back to the saved window. Layout and drawing follow the same
 * pattern as WaitDialog.
 */
package com.pelmeren.window;

import android.content.res.Configuration;

import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.function.ThreadSleep;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;

/**
 * YesNoBoxはメッセージボックスを保持します
 */
public class YesNoBox extends WindowBase {

	private YesNoBox() {
		commandKey = COMMAND_KEY.YesNo;
	}
	private static YesNoBox _box = new YesNoBox();
	public int KEY_ON = 0;
	public static YesNoBox getInstance(){
		return _box;
	}
	/** 
	 * 向きに従って出力先のピクセルを設定します
	 */
	@Override
	public void setOrientationLocation(){

		leftOrigin = screenWidth / 2 - (int)((WIDTH * raitoWidth)/2);
		int x = (int)(leftOrigin + WIDTH * raitoWidth);
		if(orientation == Configuration.ORIENTATION_PORTRAIT){
			topOrigin = TOP_PORTRAIT;
		}else{
			topOrigin = TOP_LANDSCAPE;
		}
		frame.set(
				leftOrigin,
				(int)(topOrigin*raitoHeight),
				x,
				(int)((topOrigin+__HEIGHT)*raitoHeight));
	}
	/**
	 * メッセージボックスを表示します(StringBuilder)
	 * @param msg 表示情報
	 */
	public static void Show(StringBuilder msg){
		// The yes/no result is discarded here; callers that need it use Show(String).
		Show(msg.toString());
	}
	/**
	 * メッセージボックスを表示します(String)
	 * @param msg 表示情報
	 * @return Yesならtrue
	 */
	public static boolean Show(String msg){
		IWindowBase b = MainWindow.getInstance().getFoucsWindow();
		_box.setText(msg);
		_box.setVisible(true);
		_box.setFoucs();
		MainWindow.getInstance().draw();
		// YesNoBoxのループ
		MainView.key = -1;
		boolean blnResult = false;
		// This blocks the calling thread with ThreadSleep.sleepNormal between checks; any other
		// key value keeps it waiting.
		while(true){
			if(MainView.key == 4){
				blnResult = true;
				break;
			}else if(MainView.key == 5){
				blnResult = false;
				break;
			}
			ThreadSleep.sleepNormal();
		}
		// The key is cleared again so the answering key is not seen by whatever runs next.
		MainView.key = -1;
		_box.setVisible(false);
		_box.lostFoucs();
		MainWindow.getInstance().setFoucsWindow(b);
		MainWindow.getInstance().draw();
		return blnResult;

	}

	/**
	 * 画面に文字をCanvasに描画します。
	 */
	@Override
	public void draw() {
		super.draw();
		if (isVisible) {

			int _Left_Center = (frame.right - frame.left) / 2;
			// The row height is the width of the "mark_a" text without WaitDialog's 1.1 factor, so
			// lines are packed slightly tighter.
			int _ListItemHeight = (int)(paintDraw.measureText(Main.getTextByName("mark_a")));

			String[] _msg = text.split("\\Q|\\E"); 
			for(int i = 0;i<_msg.length;i++){
				int yy = (i+2) * _ListItemHeight;
				float xx = paintDraw.measureText(_msg[i]) / 2;
				canvas.drawText(_msg[i], frame.left + _Left_Center - xx, frame.top + yy, paintDraw);
			}
		}
	}
	@Override
	public void keyEnter(){
		// These set the instance's KEY_ON to 1 for enter and 2 for cancel; Show itself waits on
		// MainView.key.
		_box.KEY_ON = 1;
	}
	@Override
	public void keyCancel(){
		_box.KEY_ON = 2;
	}
}
