/*
 * Shows a non-blocking message box and later hides it, through one static instance. show records
 * the window that had focus, displays the text and redraws; close hides the box and gives focus
 * back to that recorded window, so calls are expected to come in pairs. draw centres each
 * "|"-separated line in a frame whose size is set by setOrientationLocation.
 */
package com.pelmeren.window;

import android.content.res.Configuration;

import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;

/**
 * WaitDialogはユーザまちリストクラス
 */
public class WaitDialog extends WindowBase {

	private WaitDialog() {
		commandKey = COMMAND_KEY.Wait;
	}
	private static WaitDialog _box = new WaitDialog();
	public int KEY_ON = 0;
	public static WaitDialog getInstance(){
		return _box;
	}
	/**
	 * Shared by show and close: close restores whatever window the latest show recorded.
	 */
	private static IWindowBase b;
	/**
	 * メッセージボックスを表示します
	 * @param msg 表示する文字列
	 */
	public static void show(String msg){
		b = MainWindow.getInstance().getFoucsWindow();
		_box.setText(msg);
		_box.setVisible(true);
		_box.setFoucs();
		MainWindow.getInstance().draw();
	}
	/**
	 * メッセージボックスを閉じます
	 */
	public static void close(){
		_box.setVisible(false);
		_box.lostFoucs();
		MainWindow.getInstance().setFoucsWindow(b);
		MainWindow.getInstance().draw();
	}
	/** 
	 * 向きに従って出力先のピクセルを設定します
	 */
	public void setOrientationLocation(){
	
		// Centres the box horizontally. leftOrigin is already in pixels, while topOrigin stays in
		// design units and is scaled only when the frame is set.
		leftOrigin = screenWidth / 2 - (int)((WIDTH * raitoWidth)/2);
		int x;
		if(orientation == Configuration.ORIENTATION_PORTRAIT){
			topOrigin = TOP_PORTRAIT;
		}else{
			topOrigin = TOP_LANDSCAPE;
		}

		x = (int)(leftOrigin + WIDTH * raitoWidth);
		
		frame.set(
				leftOrigin,
				(int)(topOrigin*raitoHeight),
				x,
				(int)((topOrigin+__HEIGHT)*raitoHeight));

	}

	/**
	 * このメソッドをオーバーライドして画面に文字を表示する処理を記述します。
	 */
	@Override
	public void draw() {
		super.draw();
		if (isVisible) {

			int _Left_Center = (frame.right - frame.left) / 2;
			// The row height is 1.1 times the width of the "mark_a" text, which gives a little
			// more spacing than YesNoBox.
			int _ListItemHeight = (int)(paintDraw.measureText(Main.getTextByName("mark_a")) * 1.1) ;

			// \Q|\E quotes the pipe so it splits as a literal character rather than regex
			// alternation. Example: "Saving|Please wait" becomes two centred lines at 2 and 3 row
			// heights below the frame top.
			String[] _msg = text.split("\\Q|\\E"); 
			for(int i = 0;i<_msg.length;i++){
				int yy = (i+2) * _ListItemHeight;
				float xx = paintDraw.measureText(_msg[i]) / 2;
				canvas.drawText(_msg[i], frame.left + _Left_Center - xx, frame.top + yy, paintDraw);
			}
		}
	}
}
