/*
 * Sets the contract every window in the package follows: setup with orientation, surface holder
 * and stage size; drawing of boxes and centred text; arrow, enter and cancel keys; focus and
 * visibility; and a text value. Shared constants fix an 800 by 480 reference stage, a base font
 * size of 18 and the default placement and size of a window in portrait and landscape.
 */
package com.pelmeren.window;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceHolder;

import com.pelmeren.command.commandbase.COMMAND_KEY;

public interface IWindowBase {
	/**
	 * Reference stage width; ORIGIN_HEIGHT is the matching height.
	 */
	public static float ORIGIN_WIDTH = 800;

	public static float ORIGIN_HEIGHT = 480;

	public static float BASE_FONT_SIZE = 18;

	/**
	 * Left edges differ by orientation (25 versus 210), while both top edges are 80.
	 */
	public static int LEFT_PORTRAIT = 25;
	
	public static int LEFT_LANDSCAPE = 210;

	public static int TOP_PORTRAIT = 80;
	
	public static int TOP_LANDSCAPE = 80;
	
	public static int WIDTH = 470;

	public static int __HEIGHT = 240;

	public void drawTextRectCenter(Rect rect, String strName);

	public void setCanvas(Canvas newCanvas);

	public void init();

	/**
	 * Receives the orientation, the surface holder and the actual stage size in one call.
	 */
	public void initSetData(int newOrientation, SurfaceHolder newHolder,
			int newStageWidth, int newStageHeight);

	public void setOrientation(int newOrientation);

	public void drawBoxArgb(Rect rect);
	
	public void drawBox(Rect rect);

	public void show();

	public void hide();

	public void draw();

	public void keyEnter();

	public void keyDown();

	public void keyUp();

	public void keyLeft();

	public void keyRight();

	public void keyCancel();

	public boolean isFoucs();

	public void setFoucs();

	public void lostFoucs();

	public boolean isVisible();

	public void setVisible(boolean isVisible);

	public  COMMAND_KEY getKey();

	public String getText();

	public void setText(String text);

	/**
	 * Scale factors that windows multiply by reference coordinates to get screen positions.
	 */
	public float getRaitoHeight();

	public float getRaitoWidth();
	
	public void initPaint();

	public  Paint getPaint();

	public  SurfaceHolder getHolder();

}
