/*
 * Builds one white, outline-style, monospace Paint for text on first request; every caller gets
 * the same object, so changing it changes all text drawing.
 */
package com.pelmeren.paint;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * 文字用の共有ペイント
 */
public class PaindDraw {
	private static Paint _paint;

	public static synchronized Paint getInstance(){
		if(_paint == null){
			_paint = new Paint();
			_paint.setColor(Color.WHITE);
			_paint.setStyle(Paint.Style.STROKE);
			_paint.setTypeface(Typeface.MONOSPACE);
		}
		return _paint;
	}
}
