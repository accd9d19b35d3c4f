/*
 * Builds one white stroke Paint for frame lines on first request; all callers get the same object.
 */
package com.pelmeren.paint;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * 枠線用の共有ペイント
 */
public class PaintDrawLine {
	private static Paint _paint;

	public static synchronized Paint getinstance(){
		if(_paint == null){
			_paint = new Paint();
			_paint.setColor(Color.WHITE);
			_paint.setStyle(Paint.Style.STROKE);
		}
		return _paint;
	}
}
