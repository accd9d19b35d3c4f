/*
 * A plain View that draws the windows of the map passed to setWindowList onto the canvas that
 * onDraw receives.
 */
package com.pelmeren.mainview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.window.IWindowBase;

import java.util.LinkedHashMap;
import java.util.Map;

public class SubView extends View {

	/**
	 * Static, so all SubViews share it. It starts empty, so onDraw draws nothing until
	 * setWindowList runs, and the map passed in is kept by reference.
	 */
	private static LinkedHashMap<COMMAND_KEY, IWindowBase> _lst = new LinkedHashMap<COMMAND_KEY, IWindowBase>();
	private static Bitmap bitmap;
	
	public SubView(Context context) {
		super(context);
	}

	 public void setWindowList(LinkedHashMap<COMMAND_KEY, IWindowBase> windowList,Bitmap newBitmap){
		 _lst = windowList;
		 bitmap = newBitmap;
	 }

	@Override
    protected void onDraw(Canvas canvas) {
        // キャンバスを取得してから処理を行う
        if (canvas != null) {
	        for(Map.Entry<COMMAND_KEY, IWindowBase> i : _lst.entrySet()){
	        	i.getValue().setCanvas(canvas);
	        	i.getValue().draw();
	        }
        }
	}

}
