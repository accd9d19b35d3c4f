/*
 * Records which maze cells the party has entered on each of 11 floors in static 20 × 20 grids and
 * draws the current floor as a map window. memoryAutoMap marks a cell, clearAutoMap resets every
 * cell, and getAutoMapText/setAutoMapText save and restore the grids as a string of one '0' or '1'
 * per cell. Show stores the location, opens the window and blocks until a key arrives, then
 * restores the previous focus. draw combines the visited grid with wall, door and event data from
 * MapData.
 */
package com.pelmeren.window;

import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.pelmeren.Locate;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.function.ThreadSleep;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.map.MapData;

/**
 * 自動マップを表示します。
 * 
 */
public class AutoMapBox extends WindowBase {

	/** 扉の終わりの距離 */
	public static final int DOOR_END = 12;

	/** 扉の線の長さ */
	public static final int DOOR_LENGTH = 4;

	/** 扉の始まりの距離 */
	public static final int DOOR_START = 6;

	/** インスタンス(singleton) */
	private static AutoMapBox _box = new AutoMapBox();

	/** 迷路の幅 */
	private static final int MAZE_MAP_WIDTH = 20;

	/** 迷路の高さ */
	private static final int MAZE_MAP_HEIGHT = 20;

	/** 壁の幅 */
	private static int WALL_WIDTH = 16;

	/**
	 * This is a base size; init multiplies it by the width ratio.
	 */
	public static final int FONT_SIZE = 14;

	/** 階層の数 */
	private static final int FLOOR_COUNT = 11;

	/** 画面比率で補正したマスの幅 */
	private static int _CWidth;

	/** 画面比率で補正したマスの高さ */
	private static int _CHeight;

	/** 画面比率で補正した扉の始まりの距離 */
	private static int _DoorS;

	/** 画面比率で補正した扉の終わりの距離 */
	private static int _DoorE;

	/** 画面比率で補正した扉の幅 */
	private static int _DoorL;

	/** 現在のロケーション */
	private Locate _nowLocate = new Locate();

	/** 迷路マップを記録 */
	private static boolean[][][] _floor = new boolean[FLOOR_COUNT][MAZE_MAP_HEIGHT][MAZE_MAP_WIDTH];

	/** 扉を記録 */
	private static boolean[][][] _door = new boolean[FLOOR_COUNT][MAZE_MAP_HEIGHT][MAZE_MAP_WIDTH];

	/** マップのペイント */
	private Paint mapPaint = new Paint();

	/**
	 * コンストラクタ
	 */
	private AutoMapBox() {
		// Map lines use a white stroke with antialiasing off, and the monospace face keeps the
		// coordinate labels evenly spaced.
		commandKey = COMMAND_KEY.AutoMap;
		mapPaint.setTypeface(Typeface.MONOSPACE);
		mapPaint.setColor(Color.WHITE);
		mapPaint.setStyle(Style.STROKE);
		mapPaint.setAntiAlias(false);
	}

	/**
	 * インスタンス(Singleton)を取得します。
	 * 
	 * @return インスタンス
	 */
	public static AutoMapBox getInstance() {
		return _box;
	}

	/**
	 * 保存済みテキストから自動マップを設定します。
	 * 
	 * @param t 保存済みテキスト
	 */
	public static void setAutoMapText(StringBuffer t) {

		// i walks the text one character per cell in floor, then x, then y order, the same order
		// getAutoMapText writes. The text therefore needs at least 11 × 20 × 20 = 4400 characters,
		// or substring throws StringIndexOutOfBoundsException.
		int i = 0;

		for (int z = 0; z < FLOOR_COUNT; z++) {
			for (int x = 0; x < MAZE_MAP_HEIGHT; x++) {
				for (int y = 0; y < MAZE_MAP_WIDTH; y++) {
					// Only "1" marks a cell; any other character clears it. Both grids take the
					// same value because only one flag per cell is saved.
					if (t.substring(i, i + 1).equals("1")) {
						_floor[z][x][y] = true;
						_door[z][x][y] = true;
					} else {
						_floor[z][x][y] = false;
						_door[z][x][y] = false;
					}
					i++;
				}
			}
		}
	}

	/**
	 * 自動マップのテキストを取得します。
	 * 
	 * @return 保存済みテキスト
	 */
	public static StringBuilder getAutoMapText() {
		// Only _floor is written, one character per cell, giving 4400 characters; every method in
		// this class sets _door to the same value as _floor.
		StringBuilder s = new StringBuilder();
		for (int z = 0; z < FLOOR_COUNT; z++) {
			for (int x = 0; x < MAZE_MAP_HEIGHT; x++) {
				for (int y = 0; y < MAZE_MAP_WIDTH; y++) {
					//迷路に入ったものを記憶
					if (_floor[z][x][y] == true) {
						s.append("1");
					} else {
						s.append("0");
					}
				}
			}
		}
		return s;
	}

	/**
	 * 自動マップを記録します。
	 * 
	 * @param l ロケーション
	 */
	public static void memoryAutoMap(Locate l) {
		// The Locate fields index the grids directly, so floor must be 0–10 and X and Y must be
		// 0–19; otherwise ArrayIndexOutOfBoundsException is thrown.
		_floor[l.floor][l.X][l.Y] = true;
		_door[l.floor][l.X][l.Y] = true;
	}

	/**
	 * 自動マップをクリアする。
	 */
	public static void clearAutoMap() {
		for (int z = 0; z < FLOOR_COUNT; z++) {
			for (int x = 0; x < MAZE_MAP_HEIGHT; x++) {
				for (int y = 0; y < MAZE_MAP_WIDTH; y++) {
					_floor[z][x][y] = false;
					_door[z][x][y] = false;
				}
			}
		}
	}

	/**
	 * 画面を表示します。
	 * 
	 * @param _newLocate 現在の場所
	 */
	public static void Show(Locate _newLocate) {
		// This follows the same blocking pattern as the other boxes: store the state, show the
		// window, wait for a key with the -1 reset before and after, then return focus to the
		// earlier window and redraw.
		_box._nowLocate = _newLocate;
		IWindowBase previousWindow = MainWindow
				.getInstance().getFoucsWindow();
		MainWindow.showWindow(COMMAND_KEY.AutoMap);
		MainView.key = -1;
		while (MainView.key == -1) {
			ThreadSleep.sleepNormal();
		}
		MainView.key = -1;
		// 元のウィンドウにフォーカスを戻す
		_box.setVisible(false);
		_box.lostFoucs();
		MainWindow.getInstance().setFoucsWindow(previousWindow);
		MainWindow.getInstance().draw();
	}

	/**
	 * 画面を初期化する。
	 * 
	 */
	@Override
	public void init() {
		// Cell height also uses the width ratio, so cells stay square. The cell size must be set
		// before setOrientationLocation, because the frame size is built from it. For example, at
		// a ratio of 1.5 a cell is 24 px, and the door ticks sit 9 and 18 px along an edge with a
		// half-length of 6.
		super.init();
		_CWidth = (int) (WALL_WIDTH * raitoWidth);
		_CHeight = (int) (WALL_WIDTH * raitoWidth);

		// 向きによる修正
		setOrientationLocation();
		_DoorS = (int) (DOOR_START * raitoWidth);
		_DoorE = (int) (DOOR_END * raitoWidth);
		_DoorL = (int) (DOOR_LENGTH * raitoWidth);
		fontSize = (int) (FONT_SIZE * raitoWidth);
		mapPaint.setTextSize(fontSize);
	}

	/**
	 * 向きごとの位置設定
	 */
	@Override
	protected void setOrientationLocation() {
		if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			leftOrigin = (int) (10 * raitoWidth);
			topOrigin = (int) (75 * raitoHeight);
		} else {
			leftOrigin = (int) (150 * raitoWidth);
			topOrigin = (int) (75 * raitoHeight);
		}
		// The frame spans 23 cells in each direction: 20 maze cells plus margin columns and rows
		// for the labels. At 16 px per cell that is 368 px.
		frame.set(leftOrigin,
				topOrigin,
				leftOrigin + _CWidth * (MAZE_MAP_WIDTH + 3),
				topOrigin + _CHeight * (MAZE_MAP_HEIGHT + 3));
	}

	/**
	 * 線を描画します。
	 * 
	 * @param x1
	 * @param y1
	 * @param x2
	 * @param y2
	 */
	private void drawLine(int x1, int y1, int x2, int y2) {
		// Each line is drawn as a two-point Path with mapPaint, which is a white, non-antialiased
		// stroke.
		Path path = new Path();
		path.moveTo(x1, y1);
		path.lineTo(x2, y2);
		canvas.drawPath(path, mapPaint);
	}

	/**
	 * 薄いグレーの四角の枠を描画します。
	 * 
	 * @param canvas
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 */
	protected void FillRectangleGlay(Canvas canvas, int x, int y, int width, int height) {
		// The style is STROKE, so this draws only a dark gray outline of the rectangle, not a
		// filled one.
		Paint p = new Paint();
		p.setColor(Color.rgb(30, 30, 30));
		p.setStyle(Style.STROKE);
		p.setAntiAlias(false);
		canvas.drawRect(new Rect(x, y, x + width, y + height), p);
	}

	/**
	 * 画面を描画する。
	 * 
	 * @see com.pelmeren.window.WindowBase#draw()
	 */
	@Override
	public void draw() {
		super.draw();
		if (isVisible) {
			// The position value is the first index into every MapData array, ahead of floor, x
			// and y.
			int pos = _nowLocate.position;
			int z = _nowLocate.floor;
			int xx;
			int yy;

			//座標を取得する。
			int[][][][] intMap = MapData.map;
			int[][][][] intDoor = MapData.door;
			int[][][][] intEvent = MapData.event;

			// マップの座標（数値）を表示する
			for (int i = 0; i < MAZE_MAP_WIDTH; i++) {
				// Row labels go down column 1 with their baseline at row i + 2, the bottom edge of
				// maze row i, so each number sits beside its row.
				canvas.drawText(new StringBuilder(String.valueOf(i)).toString(), frame.left
						+ _CWidth, frame.top + _CHeight * (i + 2), mapPaint);
				// Column labels run along row 1 and start at each column's left edge.
				canvas.drawText(new StringBuilder(String.valueOf(i)).toString(), frame.left
						+ _CWidth * (i + 2), frame.top + _CHeight, mapPaint);
			}

			// 現在の座標を表示する。
			canvas.drawText(_nowLocate.getLocateString(), frame.left + _CWidth,
					frame.top + _CHeight * (MAZE_MAP_WIDTH + 2), mapPaint);

			// Cell x is drawn at column x + 2 and cell y at row y + 1, leaving room for the labels
			// on the left and top.
			for (int x = 0; x < MAZE_MAP_WIDTH; x++) {
				for (int y = 0; y < MAZE_MAP_HEIGHT; y++) {
					// 薄いグレーの四角を描画する。
					xx = frame.left + _CWidth * (x + 2);
					yy = frame.top + _CHeight * (y + 1);
					FillRectangleGlay(canvas, xx, yy, _CWidth, _CHeight);
				}
			}

			// 迷路の描写
			for (int x = 0; x < MAZE_MAP_WIDTH; x++) {
				for (int y = 0; y < MAZE_MAP_HEIGHT; y++) {
					xx = frame.left + _CWidth * (x + 2);
					yy = frame.top + _CHeight * (y + 1);
					// A cell gets wall and door detail only if it has been visited; any other cell
					// is drawn as a plain outline.
					if (_floor[z][x][y] & _door[z][x][y]) {
						// Cells whose event data has the DARK bit are drawn as outlines only, so
						// their walls and doors stay hidden even after a visit.
						if ((intEvent[pos][z][x][y] & MapData.DARK) > 0) {
							// イベントのあるマスは枠だけを描画する
							canvas.drawRect(xx, yy, _CWidth + xx, _CHeight + yy, mapPaint);
							FillRectangleGlay(canvas, xx, yy, _CWidth, _CHeight);
						} else {
							// The room is filled first so the edges drawn next stay on top. The
							// four drawRoom calls test bits 1 (top), 2 (right), 4 (bottom) and 8
							// (left) in the same wall and door values.
							FillRectangleRoom(xx, yy, _CWidth, _CHeight);
							// 各辺について、それぞれ調べて描画
							// 上辺
							drawRoom(intMap[pos][z][x][y], intDoor[pos][z][x][y],
									1, xx + 1, yy + 1, _CWidth
											+ xx - 1, yy + 1, xx
											+ _DoorS, yy - _DoorL, xx
											+ _DoorS, yy + _DoorL, xx
											+ _DoorE, yy - _DoorL, xx
											+ _DoorE,
									yy + _DoorL);

							// 右辺
							drawRoom(intMap[pos][z][x][y], intDoor[pos][z][x][y],
									2, _CWidth + xx - 1, yy + 1,
									_CWidth + xx - 1, _CHeight + yy - 1,
									_CWidth + xx - _DoorL, yy
											+ _DoorS, _CWidth + xx
											+ _DoorL, yy
											+ _DoorS, _CWidth + xx
											- _DoorL, yy
											+ _DoorE, _CWidth + xx
											+ _DoorL,
									yy + _DoorE);

							// 下辺
							drawRoom(intMap[pos][z][x][y], intDoor[pos][z][x][y],
									4, xx + 1, _CHeight
											+ yy - 1, _CWidth + xx - 1,
									_CHeight + yy - 1, xx + _DoorS,
									_CHeight + yy - _DoorL, xx + _DoorS,
									_CHeight + yy + _DoorL, xx + _DoorE,
									_CHeight + yy - _DoorL, xx + _DoorE,
									_CHeight + yy + _DoorL);

							// 左辺
							drawRoom(intMap[pos][z][x][y], intDoor[pos][z][x][y],
									8, xx + 1, yy + 1, xx + 1, _CHeight
											+ yy - 1, xx - _DoorL, yy + _DoorS,
									xx + _DoorL, yy + _DoorS, xx - _DoorL, yy
											+ _DoorE, xx + _DoorL, yy + _DoorE);
						}
					} else {
						// 未踏のマスは枠を描画する
						canvas.drawRect(xx, yy, _CWidth + xx, _CHeight + yy, mapPaint);
						// 薄いグレーの四角を描画する。
						FillRectangleGlay(canvas, xx, yy, _CWidth, _CHeight);
					}
				}
			}

			// 現在位置に印を描画する
			xx = frame.left + _CWidth * (_nowLocate.X + 2);
			// The marker's y uses row Y + 2, one more than the cell's top row, so its text
			// baseline sits on the bottom edge of the current cell.
			yy = frame.top + _CHeight * (_nowLocate.Y + 2);
			canvas.drawText(Main.getTextByName("star"), xx, yy, mapPaint);
		}
	}

	/**
	 * 部屋を塗りつぶします。
	 * 
	 * @param x 横
	 * @param y 縦
	 * @param width 幅
	 * @param height 高さ
	 */
	private void FillRectangleRoom(int x, int y, int width, int height) {
		// The cell is filled solid with dark gray (64, 64, 64) using a fresh Paint, so mapPaint's
		// stroke settings are not changed.
		Paint p = new Paint();
		p.setColor(Color.rgb(64, 64, 64));
		p.setStyle(Style.FILL);
		canvas.drawRect(new Rect(x, y, x + width, y + height), p);
	}

	/**
	 * 部屋を座標で指定されたように描画する。
	 * 
	 * @param intMap
	 *            部屋情報
	 * @param intDoor
	 *            扉情報
	 * @param intDir
	 *            向き情報
	 * @param intWX1
	 *            壁の始点X
	 * @param intWY1
	 *            壁の始点Y
	 * @param intWX2
	 *            壁の終点X
	 * @param intWY2
	 *            壁の終点Y
	 * @param intDX1
	 *            扉の1本目の始点X
	 * @param intDY1
	 *            扉の1本目の始点Y
	 * @param intDX2
	 *            扉の1本目の終点X
	 * @param intDY2
	 *            扉の1本目の終点Y
	 * @param intDX3
	 *            扉の2本目の始点X
	 * @param intDY3
	 *            扉の2本目の始点Y
	 * @param intDX4
	 *            扉の2本目の終点X
	 * @param intDY4
	 *            扉の2本目の終点Y
	 */
	private void drawRoom(int intMap, int intDoor, int intDir, int intWX1, int intWY1,
			int intWX2, int intWY2, int intDX1, int intDY1, int intDX2,
			int intDY2, int intDX3, int intDY3, int intDX4, int intDY4) {
		// If the wall bit is set, the edge line is drawn; if the door bit is also set, two short
		// ticks crossing the edge at the door start and end offsets are added. If only the door
		// bit is set, just the plain edge is drawn, and with neither bit nothing is drawn. For
		// example, a wall value of 5 with a door value of 1 gives a top edge with ticks and a
		// plain bottom edge.
		if ((intMap & intDir) > 0) {
			drawLine(intWX1, intWY1, intWX2, intWY2);
			if ((intDoor & intDir) > 0) {
				drawLine(intDX1, intDY1, intDX2, intDY2);
				drawLine(intDX3, intDY3, intDX4, intDY4);
			}
		} else {
			if ((intDoor & intDir) > 0) {
				drawLine(intWX1, intWY1, intWX2, intWY2);
			}
		}
	}
}
