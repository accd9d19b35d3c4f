/*
 * Builds one translucent blue fill Paint (alpha 96 of 255) for inverted areas on first request;
 * all callers share it.
 */
package com.pelmeren.paint;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * 反転用の半透明ペイント
 */
public class PaintDrawArgb {
	private static Paint _paint;

	public static synchronized Paint getInstance(){
		if(_paint == null){
			_paint = new Paint();
			_paint.setColor(Color.argb(96, 64, 64, 255));
			_paint.setStyle(Paint.Style.FILL);
		}
		return _paint;
	}
}
