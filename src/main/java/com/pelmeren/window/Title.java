/*
 * Paints the startup splash straight onto a SurfaceHolder. drawTitle locks the canvas, fills it
 * black, draws the logo resource stretched horizontally, centres three text lines below the
 * middle, posts the canvas and then blocks for one second. Positions come from the live canvas
 * size, so setOrientationLocation has nothing to precompute.
 */
package com.pelmeren.window;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.SurfaceHolder;

import com.pelmeren.bnw.f.R;
import com.pelmeren.mainview.Main;

public class Title extends WindowBase {

	@Override
	protected void setOrientationLocation() {

	}

	/** 
	 * 初期タイトル画面の表示です 
	 * @param holder SurfaceHolder
	 */
	public void drawTitle(SurfaceHolder holder)
	{
		// Canvasの取得
		Canvas c = holder.lockCanvas();
		// 描画色の指定
		Paint paint = new Paint();
		paint.setTypeface(Typeface.MONOSPACE);
		paint.setColor(Color.WHITE);
		paint.setTextSize(30.0f);
		paint.setStyle(Paint.Style.STROKE);
		paint.setAntiAlias(true);


		// 背景をRGB値で変える
		Paint p = new Paint();
		p.setColor(Color.BLACK);
		p.setStyle(Paint.Style.FILL);
		// 四角形を描画
		c.drawRect(new Rect(0,0,c.getWidth(),c.getHeight()), p);

		// イメージの読み込み
		Bitmap bitmap = BitmapFactory.decodeResource(
				Main.getInstance().getResources(), 
				R.drawable.pelmeren_logo);
		Rect src = new Rect(); // 転送元のRect

		Rect dst = new Rect(); // 転送先のRect
		src.left = 0;
		src.top = 0;
		src.bottom = bitmap.getHeight();
		src.right = bitmap.getWidth();
		
		// 画像を中央にするため３等分して、それを算定
		if(orientation == Configuration.ORIENTATION_PORTRAIT){
			// The logo spans from W/6 to W/6+W/3+W/3, with each term truncated; for W=480 that is
			// 80 to 400. Its height stays at the bitmap's own height, so only the width is scaled.
			dst.left = c.getWidth() / 6;
			dst.top = c.getHeight() / 4;
			dst.bottom = dst.top + bitmap.getHeight();
			// Portrait places the logo a quarter of the way down and landscape a sixth, because
			// the screen in landscape is shorter.
			dst.right = (c.getWidth() / 6 + c.getWidth() / 3) + c.getWidth() / 3;
		}else{
			dst.left = c.getWidth() / 6;
			dst.top = c.getHeight() / 6;
			dst.bottom = dst.top + bitmap.getHeight();
			dst.right = (c.getWidth() / 6 + c.getWidth() / 3) + c.getWidth() / 3;
		}

		// イメージの反映
		c.drawBitmap(bitmap, src, dst, null);

		String s;
		
		s = "Pelmeren";

		int sum = getTextWidth(paint,s);

		// テキスト描画
		paint.setTextSize(16.0f);
		s = "Ver " + Main.getVersionName();

		sum = getTextWidth(paint,s);
		// Centering subtracts half the summed glyph width from the canvas midpoint. The y value is
		// a baseline 70, 100 and 120 pixels below the vertical centre.
		c.drawText(s, c.getWidth() / 2- sum / 2, 
				c.getHeight() / 2 + 70, paint);
		
		paint.setTextSize(14.0f);
		s = "Sample Studio";
		sum = getTextWidth(paint,s);
		c.drawText(s, c.getWidth() / 2- sum / 2, 
				c.getHeight() / 2 + 100, paint);
		
		s = "http://samplestudio.example";
		sum = getTextWidth(paint,s);
		c.drawText(s, c.getWidth() / 2- sum / 2, 
				c.getHeight() / 2 + 120, paint);
		
		// 描画処理
		holder.unlockCanvasAndPost(c);
		// Holds the calling thread for one second after posting so the splash stays visible; an
		// interruption is only printed and the method returns.
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	/**
	 * getTextWidthは文字列の幅を返します
	 */
	private int getTextWidth(Paint p,String s){
		// Adds the per-character advance widths that Paint reports, using the count getTextWidths
		// returns. The running total is truncated to int at each step, so the result can be a few
		// pixels under the float sum. An empty string gives 0.
		int sum = 0;

		float[] widths = new float[s.length()];
		int charNum = p.getTextWidths(s, widths);
		for(int i=0;i<charNum;i++){
			sum = (int)(sum + widths[i]);
		}
		return sum;
	}
}
