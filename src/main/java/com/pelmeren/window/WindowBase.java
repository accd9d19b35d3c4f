/*
 * Shared base for the windows, holding the scaled layout, visibility, focus and drawing helpers.
 * initSetData stores the holder and the raw size, then setOrientation derives the screen size and
 * ratios and calls each subclass's setOrientationLocation to place its frame. initPaint needs the
 * ratios first. Every drawing helper writes to the canvas given through setCanvas, so that must be
 * set before draw.
 */
package com.pelmeren.window;

import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.SurfaceHolder;

import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.paint.PaindDraw;
import com.pelmeren.paint.PaintBackGround;
import com.pelmeren.paint.PaintDrawArgb;
import com.pelmeren.paint.PaintDrawLine;

/**
 * WindowBaseは各ウィンドウの抽象クラスです
 */
public abstract class WindowBase implements IWindowBase{

	/** 画面描画 **/
	// 画面描画用HOLDER
	protected SurfaceHolder holder;
	// 画面描画の最上位のRect
	protected Rect frame = new Rect();
	// 画面のCanvas
	protected Canvas canvas;
	// フォントサイズ
	protected int fontSize = 0;

	// 本来の画面 800*480が添え字
	protected float originScreenWidth = 0.0f;
	/**
	 * The width and height passed to initSetData, kept unswapped; the ratios always come from
	 * these, whatever the orientation.
	 */
	protected float originScreenHeight = 0.0f;

	// 実際の画面の高さ・幅
	protected int screenWidth = 0;
	/**
	 * These equal the stored size in landscape and are swapped in portrait, so 800x480 becomes 480
	 * wide and 800 high.
	 */
	protected int screenHeight = 0;

	// 割合による位置取得
	protected float raitoWidth = 0.0f;
	protected float raitoHeight = 0.0f;

	// Canvas上のx,y
	protected int leftOrigin;
	/**
	 * Set by subclasses in setOrientationLocation; some later reuse them as a text position or
	 * leave topOrigin in design units.
	 */
	protected int topOrigin;

	// 画面向き
	protected int orientation = 0;

	// 取消処理中
	protected boolean isCancel = false;
	// フォーカスの位置にあるか
	protected boolean isFoucs = false;

	// 表示中か
	protected boolean isVisible = false;

	// 表示するテキスト
	protected String text = "";

	// ペイント
	protected Paint paintDraw = PaindDraw.getInstance();
	// ライン
	protected Paint paintDrawLine = PaintDrawLine.getinstance();
	// 反転
	protected Paint paintDrawArgb = PaintDrawArgb.getInstance();
	// 背景
	protected Paint paintBackGround = PaintBackGround.getInstance();

	/**
	 * コマンドキーを保持します。
	 */
	protected COMMAND_KEY commandKey = COMMAND_KEY.EMPTY;


	/**
	 * 四角形のフレームを書きます。
	 */
	public void draw() {
		if (isVisible) {
			drawBox(frame);
		}
	}
	public void init(){
	}
	/**
	 * コマンドキーを返します。
	 * @return COMMAND_KEY
	 */
	public COMMAND_KEY getKey(){
		return commandKey;
	}

	// ウィンドウを初期化します
	public void initSetData(int iOrientation,SurfaceHolder newHolder,int w,int h){
		holder = newHolder;
		this.originScreenWidth = (float)w;
		this.originScreenHeight = (float)h;
		// The stored size must be set before setOrientation, because it swaps and scales those
		// values.
		setOrientation(iOrientation);
		setSizeRaito();
	}
	/**
	 * Call after initSetData; before that raitoWidth is 0 and the font size would come out as 0.
	 */
	public void initPaint(){
		// フォントサイズを変更
		fontSize = (int)(BASE_FONT_SIZE * raitoWidth);
		paintDraw.setTextSize(fontSize);
		paintBackGround.setTextSize(fontSize);

		// アンチエイリアスをONにする
		paintDraw.setAntiAlias(true);
		paintBackGround.setAntiAlias(true);
	
	}
	/** 向きを設定してsetSizeRaitoとsetOrientationLocationを呼び出します **/
	public final void setOrientation(int newOrientation){
		orientation = newOrientation;
		if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			screenWidth = (int)originScreenHeight;
			screenHeight = (int)originScreenWidth;
		}else{
			screenWidth = (int)originScreenWidth;
			screenHeight = (int)originScreenHeight;
		}
		// The ratios are refreshed before the subclass layout runs, because every
		// setOrientationLocation multiplies by them.
		setSizeRaito();
		setOrientationLocation();
	}
	public void keyCancel(){
		
	}
	public void keyDown(){
		
	}
	public void keyEnter(){
		
	}
	public void keyLeft(){
		
	}
	public void keyRight(){
		
	}
	public void keyUp(){
		
	}
	public boolean isFoucs(){
		return isFoucs;
	}
	public void setFoucs(){
		isFoucs = true;
	}
	public void lostFoucs(){
		isFoucs = false;
	}
	public void setText(String newText){
		text = newText;
	}

	public void hide(){
		isVisible = false;
		isFoucs = false;
	}	
	public void show(){
		isVisible = true;
		isFoucs = true;
	}
	public SurfaceHolder getHolder(){
		return holder;
	}
	public Paint getPaint(){
		return paintDraw;
	}
	public float getRaitoHeight(){
		return raitoHeight;
	}
	public float getRaitoWidth(){
		return raitoWidth;
	}
	public String getText(){
		return text;
	}
	public boolean isVisible(){
		return isVisible;
	}
	public void setCanvas(Canvas newCanvas){
		canvas = newCanvas;

	}

		/**
		 * Hiding also drops focus, but showing leaves focus as it was; show() sets both.
		 */
		public void setVisible(boolean visible){
		isVisible = visible;
		if(!isVisible){
			isFoucs = false;
		}
	}

	/** 向きに従って出力先のピクセルを設定します **/
	protected abstract void setOrientationLocation();

	/**
	 * 四角形のフレームを書きます
	 * @param r Rect大きさ
	 */
	public void drawBox(Rect r){
		// 外枠4辺の枠線
		canvas.drawRect(r,paintBackGround);
		// The box is filled with the background paint and then outlined with 5-pixel rounded
		// corners. The square fill can show at the corners beyond the rounded outline.
		RectF rectF=new RectF(r.left, r.top, r.right, r.bottom);
		canvas.drawRoundRect(rectF, 5, 5, paintDrawLine);
	}
	/**
	 * 四角形のフレームを書きます
	 * @param r Rect大きさ
	 */
	public void drawBoxArgb(Rect r){
		// 外枠4辺の枠線

		canvas.drawRect(r,paintDrawArgb);
		canvas.drawRect(r,paintDraw);
	}
	public void drawTextRectCenter(Rect r,String t){
		// The vertical midpoint is passed as the text baseline, so the glyphs sit above the exact
		// centre rather than on it.
		canvas.drawText(t,
				r.left + (r.right - r.left) / 2 - (paintDraw.measureText(t) / 2),
		r.top + (r.bottom - r.top) / 2, paintDraw);
	}
	/**
	 * 文字列を表示します。
	 * @param t String表示文字列
	 * @param x left座標
	 * @param y top座標
	 */
	protected void drawString(
			String t,
			int x,
			int y){
		// y is the text baseline, not the top of the text, because Canvas.drawText measures from
		// the baseline.
		canvas.drawText(t,x,y, paintDraw);
	}
	/**
	 * 文字列を表示します。
	 * @param t String表示文字列
	 * @param p Point left,top座標
	 */
	protected void drawString(
			String t,
			Point p){
		canvas.drawText(t,p.x,p.y, paintDraw);
	}
	/** 800*480の画面を基準に割合を出します。**/
	private void setSizeRaito(){
		// The ratios compare the unswapped stored size with the design size, so layouts multiply
		// design coordinates by them to get pixels.
		this.raitoWidth = originScreenWidth / ORIGIN_WIDTH;
		this.raitoHeight = originScreenHeight / ORIGIN_HEIGHT;
	}
}
