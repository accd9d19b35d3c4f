/*
 * Builds one black fill Paint for backgrounds on first request; every caller shares it, so changes
 * to it affect all users.
 */
package com.pelmeren.paint;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * 背景用の共有ペイント
 */
public class PaintBackGround {
	private static Paint _paint;

	public static synchronized Paint getInstance(){
		if(_paint == null){
			_paint = new Paint();
			_paint.setColor(Color.BLACK);
			_paint.setStyle(Paint.Style.FILL);
		}
		return _paint;
	}
}
