package com.pelmeren.button;

import android.content.res.Configuration;
import android.graphics.Rect;

import com.pelmeren.GameSwitch;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.window.WindowBase;

/**
 * On-screen buttons, drawn over every window. The index of each button is its key code:
 * 0 up, 1 right, 2 down, 3 left, 4 enter, 5 cancel.
 */
public class DrawButton extends WindowBase {
	private static final String[] LABEL = {"▲", "▶", "▼", "◀", "OK", "ESC"};
	private static DrawButton _btn = new DrawButton();
	private final Rect[] button = new Rect[LABEL.length];

	public static DrawButton getInstance(){
		return _btn;
	}

	private DrawButton(){
		commandKey = COMMAND_KEY.Button;
		for(int i = 0; i < button.length; i++) button[i] = new Rect();
	}

	@Override
	public void init(){
		isVisible = true;
	}

	@Override
	protected void setOrientationLocation(){
		initButton();
	}

	/**
	 * Lays out the buttons by the key layout of the current orientation: landscape Type_A/B put
	 * the cross left/right; portrait Type_C/D the same, Type_E/F centre it with OK left/right.
	 */
	public void initButton(){
		int u = (int)(50 * raitoWidth);
		int m = (int)(5 * raitoWidth);
		int y = screenHeight - u * 3 - m;
		int l = m;
		int r = screenWidth - u * 3 - m;
		int c = (screenWidth - u * 3) / 2;
		int pad, ok, esc;
		int type = (orientation == Configuration.ORIENTATION_PORTRAIT)
				? GameSwitch.getKeyPortraitLayout() : GameSwitch.getKeyLandscapeLayout();
		switch(type){
		case 0: pad = l; ok = r; esc = r; break;
		case 1: pad = r; ok = l; esc = l; break;
		case 2: pad = c; ok = l; esc = r; break;
		default: pad = c; ok = r; esc = l; break;
		}
		setButton(0, pad + u, y, u, u);
		setButton(1, pad + u * 2, y + u, u, u);
		setButton(2, pad + u, y + u * 2, u, u);
		setButton(3, pad, y + u, u, u);
		if(ok == esc){
			setButton(4, ok, y, u * 3, u * 2);
			setButton(5, esc, y + u * 2, u * 3, u);
		}else{
			setButton(4, ok, y, u * 3, u * 3);
			setButton(5, esc, y, u * 3, u * 3);
		}
	}

	private void setButton(int i, int x, int y, int w, int h){
		button[i].set(x + 1, y + 1, x + w - 1, y + h - 1);
	}

	@Override
	public void draw(){
		if(!isVisible) return;
		for(int i = 0; i < button.length; i++){
			drawBox(button[i]);
			drawTextRectCenter(button[i], LABEL[i]);
		}
	}

	/**
	 * 押されたボタンのキーを返す。ボタンの外なら-1
	 */
	public static int getOnButtonKey(int x, int y){
		for(int i = 0; i < _btn.button.length; i++){
			if(_btn.button[i].contains(x, y)) return i;
		}
		return -1;
	}
}
