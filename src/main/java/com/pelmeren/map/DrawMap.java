/*
 * Draws a first-person wireframe view of a maze on the inherited canvas, with an optional overhead
 * mini-map and status text, through one shared instance. setInit fills the table of offsets from
 * the player and sets default sizes. setOrientationLocation then picks a view rectangle for
 * portrait or landscape and scales a fixed 220-unit wall template into pixels. Each draw reads the
 * party's location and, through Convert2DData and checkXY, turns the sixteen cells ahead of the
 * player into view-relative wall, door and event bits. It paints walls from the far rows toward
 * the player so nearer faces cover farther ones, then masks the view's sides, frames it and adds
 * the location, status, arrow and mini-map overlays.
 */
package com.pelmeren.map;

import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.Log;

import com.pelmeren.Locate;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.WindowBase;

/**
 * マップの描画クラス.
 */
public class DrawMap extends WindowBase implements IDrawMap {
    /* 静的インスタンスの定義 */
    private static DrawMap _DrawMap = new DrawMap();

    /* マップ関連の定数の定義 */
    public static final int FONT_SIZE = 14; // フォントサイズ

    /* マップ関連 */
    private PlayerParty party; // パーティ

    /**
     * Pixel width and height of the 3D view area. SetDrawData sets a default, and the portrait and
     * landscape setup methods replace both before scaling.
     */
    private int RAITO_WIDTH = 0; // ラインサイズの比率
    private int RAITO_HEIGHT = 0; // ラインサイズの比率
    /**
     * The three gint arrays are indexed 1 to 16 by view cell; index 0 is never written. checkXY
     * fills them on each draw. The map and door masks are rotated so that bit 1 is the face draw
     * shows in front, 2 the right face and 8 the left face, while event bits are copied as stored.
     */
    private int[] gintMapData = new int[17]; // キャラクタの向いてる方向の壁マップ情報
    private int[] gintDoorData = new int[17]; // キャラクタの向いてる方向のドアマップ情報
    private int[] gintEventData = new int[17]; // キャラクタの向いてる方向のイベントマップ情報
    /**
     * Corner coordinates of each view cell's faces. The front face spans wallX2..wallX4 by
     * wallY1..wallY3, the right face runs from wallX4 out to wallX3, and the left face runs from
     * wallX1 in to wallX2, with wallY2 and wallY4 as their outer top and bottom. initPos writes
     * them in template units and setOrientationLocation rewrites them as pixels in place.
     */
    int[] wallX1 = new int[17]; // 10
    int[] wallX2 = new int[17]; // 60
    int[] wallX3 = new int[17]; // 50
    int[] wallX4 = new int[17]; // 80
    int[] wallY1 = new int[17]; // 100
    int[] wallY2 = new int[17]; // 90
    int[] wallY3 = new int[17]; // 120
    int[] wallY4 = new int[17]; // 130
    /**
     * Offsets of each view cell from the player when facing 北, where negative Y is forward. Cells
     * 1-5 are three rows ahead, 6-10 two rows, 11-13 one row and 14-16 the player's own row, each
     * row running left to right.
     */
    int[] PDIR_X = new int[17]; // プレイヤからの相対X
    int[] PDIR_Y = new int[17]; // プレイヤからの相対Y

    /**
     * Pixels per template unit, RAITO_WIDTH or RAITO_HEIGHT divided by 220. These are distinct
     * from the inherited raitoWidth and raitoHeight, which scale against ORIGIN_WIDTH and
     * ORIGIN_HEIGHT.
     */
    private float RaitoWidth;
    private float RaitoHeight;
    /**
     * Front-door inset of 5 template units, in pixels. The two far rows multiply it by their row
     * number, giving 5 units for cells 1-5 and 10 for cells 6-10.
     */
    private float DoorMarginWidth;
    private float DoorMarginHeight;
    /**
     * Pixel offset of the view's top-left corner; the orientation setup overwrites these defaults.
     */
    private float LEFT_MARGIN = 100f; // 描画領域のOFFSET
    private float TOP_MARGIN = 50f; // 描画領域のOFFSET

    /**
     * Template size of one mini-map cell; initClairvoyance scales it by raitoWidth into _CWidth
     * and _CHeight.
     */
    private static int WALL_WIDTH = 20; // ラインサイズ
    /**
     * Both are static and computed from raitoWidth alone, so mini-map cells are always square.
     */
    private static int _CHeight; // 直線の高さ(透視空間)
    private static int _CWidth; // 直線の幅(透視空間)
    /**
     * Door tick positions along a mini-map cell edge and the tick length, in the same units as
     * WALL_WIDTH. initClairvoyance scales them into the static _DoorS, _DoorE and _DoorL.
     */
    public static final int DOOR_START = 7; // ドアの開始位置
    public static final int DOOR_END = 13; // ドアの終了位置
    public static final int DOOR_LENGTH = 4; // ドアの深さ
    private static int _DoorS; // ドアの開始位置
    private static int _DoorE; // ドアの終了位置
    private static int _DoorL; // ドアの深さ

    /**
     * Replaced by the party's location at the start of each draw. Convert2DData and checkXY read
     * it, so it must be current before they run.
     */
    private Locate nowLocate = new Locate(); // 現在の場所

    /**
     * Created in setInit; drawArrow uses it, so draw must not run before setInit.
     */
    private Paint _ArrowPaint; // 文字を描くためのPaint

    /**
     * Pending arrow from setKey: 0 to 3 pick an arrow and -1 means none. drawArrow consumes it.
     */
    private int _KeyCode = -1;
    /**
     * Flipped on each forward arrow, so successive forward steps alternate the arrow between two
     * heights.
     */
    private boolean _KeyFrontFlag = true;

    /**
     * Stroke paint for mini-map lines and the player marker, configured in initClairvoyance.
     */
    Paint mapPaint = new Paint(); // マップ用のペイント

    /**
     * コンストラクタ.
     */
    private DrawMap() {
        // commandKey and isVisible are inherited from WindowBase; the single instance is visible
        // from creation.
        commandKey = COMMAND_KEY.map;
        isVisible = true;
    }

    /**
     * Returns the one instance created at class load. GetInstance returns the same object, typed
     * as IDrawMap.
     */
    public static DrawMap getInstance() {
        return _DrawMap;
    }

    /**
     * 矢印をセットする
     * @param key キーコード
     */
    @Override
    public void setKey(int key) {
        // The key is only stored here. The arrow appears on the next draw and is then cleared.
        _KeyCode = key;
    }

    public static IDrawMap GetInstance() {
        return _DrawMap;
    }

    /**
     * Must be called before draw, which dereferences the party for its location, night vision and
     * status flags.
     */
    @Override
    public void setParty(PlayerParty newParty) {
        party = newParty;
    }

    /*
     * マップ用に全データの初期化.
     */
    @Override
    public void setInit(int iOrientation, int SWidth, int SHeight) {
        // These fields must be stored first because SetDrawData reads screenWidth and screenHeight
        // rather than its parameters, and the orientation step reads them again.
        screenWidth = SWidth;
        screenHeight = SHeight;

        // Inherited scale factors against the base resolution. They size the mini-map in
        // initClairvoyance and place its origin in setOrientationLocation.
        raitoWidth = (float) screenWidth / ORIGIN_WIDTH;
        raitoHeight = (float) screenHeight / ORIGIN_HEIGHT;

        // SetDrawData runs first so the offset table and default view size exist before the
        // orientation step.
        SetDrawData(SWidth, SHeight);
        setOrientation(iOrientation);

        // A new arrow Paint is created on every setInit call.
        _ArrowPaint = new Paint();
        _ArrowPaint.setColor(Color.WHITE);
        _ArrowPaint.setAntiAlias(true);
        _ArrowPaint.setTextSize(40f);
    }

    /*
     * 画像ピッチの計算を行う.
     */
    @Override
    public int SetDrawData(int ScreenWidth, int ScreenHeight) {
        // プレイヤからの相対値を設定します
        PDIR_X[1] = -2;
        PDIR_Y[1] = -3;
        PDIR_X[2] = -1;
        PDIR_Y[2] = -3;
        PDIR_X[3] = 0;
        PDIR_Y[3] = -3;
        PDIR_X[4] = 1;
        PDIR_Y[4] = -3;
        PDIR_X[5] = 2;
        PDIR_Y[5] = -3;
        PDIR_X[6] = -2;
        PDIR_Y[6] = -2;
        PDIR_X[7] = -1;
        PDIR_Y[7] = -2;
        PDIR_X[8] = 0;
        PDIR_Y[8] = -2;
        PDIR_X[9] = 1;
        PDIR_Y[9] = -2;
        PDIR_X[10] = 2;
        PDIR_Y[10] = -2;
        PDIR_X[11] = -1;
        PDIR_Y[11] = -1;
        PDIR_X[12] = 0;
        PDIR_Y[12] = -1;
        PDIR_X[13] = 1;
        PDIR_Y[13] = -1;
        PDIR_X[14] = -1;
        PDIR_Y[14] = 0;
        PDIR_X[15] = 0;
        PDIR_Y[15] = 0;
        PDIR_X[16] = 1;
        PDIR_Y[16] = 0;

        // The default view is the full screen width and a third of the height. A 1080x1920 screen
        // gives RAITO_HEIGHT 640 and RaitoHeight about 2.91. The portrait and landscape setup
        // later replace these values.
        RAITO_WIDTH = screenWidth;
        RAITO_HEIGHT = (int) ((float) screenHeight / (float) 3);
        RaitoWidth = (float) RAITO_WIDTH / (float) 220;
        RaitoHeight = (float) RAITO_HEIGHT / (float) 220;
        DoorMarginWidth = RaitoWidth * 5;
        DoorMarginHeight = RaitoHeight * 5;

        // Resets the template coordinates. The return value is always 0.
        initPos();
        return 0;
    }
    
    /**
     * 座標の初期化.
     */
    private void initPos() {
        // 1-6
        wallX1[1] = 10;
        // Wall corners in a 220-by-220 template. Rows widen toward the player: cell 3's front face
        // is 100..120 across and down, while cell 15, the player's own cell, spans 40..180. Values
        // outside 0..220, such as wallX1[14] = -220, reach past the view, where draw later masks
        // them.
        wallX2[1] = 60;
        wallX3[1] = 50; // 左から左
        wallX4[1] = 80; // 左から右

        wallX1[2] = 50;
        wallX2[2] = 80;
        wallX3[2] = 90;
        wallX4[2] = 100;

        wallX1[3] = 90;
        wallX2[3] = 100;
        wallX3[3] = 130;
        wallX4[3] = 120;

        wallX1[4] = 130;
        wallX2[4] = 120;
        wallX3[4] = 170;
        wallX4[4] = 140;

        wallX1[5] = 170;
        wallX2[5] = 140;
        wallX3[5] = 210;
        wallX4[5] = 160;

        // 1-2
        wallX1[6] = -90;
        wallX2[6] = 10;
        wallX3[6] = -10; // 左から左
        wallX4[6] = 50; // 左から右

        wallX1[7] = -10;
        wallX2[7] = 50;
        wallX3[7] = 70;
        wallX4[7] = 90;

        wallX1[8] = 70;
        wallX2[8] = 90;
        wallX3[8] = 150;
        wallX4[8] = 130;

        wallX1[9] = 150;
        wallX2[9] = 130;
        wallX3[9] = 230;
        wallX4[9] = 170;

        wallX1[10] = 230;
        wallX2[10] = 170;
        wallX3[10] = 310;
        wallX4[10] = 210;

        // 2-2
        wallX1[11] = -100;
        wallX2[11] = -10;
        wallX3[11] = 40; // 左から左
        wallX4[11] = 70; // 左から右

        wallX1[12] = 40;
        wallX2[12] = 70;
        wallX3[12] = 180;
        wallX4[12] = 150;

        wallX1[13] = 180;
        wallX2[13] = 150;
        wallX3[13] = 320;
        wallX4[13] = 230;
        // 3-1
        wallX1[14] = -220;
        wallX2[14] = -100;
        wallX3[14] = 0; // 左から左
        wallX4[14] = 40; // 左から右

        wallX1[15] = 0;
        wallX2[15] = 40;
        wallX3[15] = 220;
        wallX4[15] = 180;

        wallX1[16] = 220;
        wallX2[16] = 180;
        wallX3[16] = 440;
        wallX4[16] = 320;

        // The loops set Y values row by row. The first covers cells 1-5 and, through i + 5, cells
        // 6-10; the second covers 11-13 and, through i + 3, cells 14-16.
        for (int i = 1; i <= 5; i++) {
            wallY1[i] = 100;
            wallY2[i] = 90;
            wallY3[i] = 120;
            wallY4[i] = 130;

            wallY1[i + 5] = 90;
            wallY2[i + 5] = 70;
            wallY3[i + 5] = 130;
            wallY4[i + 5] = 150;
        }

        for (int i = 11; i <= 13; i++) {
            wallY1[i] = 70;
            wallY2[i] = 40;
            wallY3[i] = 150;
            wallY4[i] = 180;

            wallY1[i + 3] = 40;
            wallY2[i + 3] = 0;
            wallY3[i + 3] = 180;
            wallY4[i + 3] = 220;
        }

    }

    /*
     * 画面の向きに合わせて領域を設定する
     */
    @Override
    public void setOrientationLocation() {
        // Portrait uses the full width with no left margin and 1/3.5 of the height. Landscape uses
        // the middle three fifths of the width, starting one fifth in, and half the height.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 基本マップの設定
            initOriginPortraitLocate();
        } else {
            // 基本マップの設定
            initOriginLandscapeLocate();
        }

        // Recomputed because the orientation branch has just replaced RAITO_WIDTH and
        // RAITO_HEIGHT.
        RaitoWidth = (float) RAITO_WIDTH / (float) 220;
        RaitoHeight = (float) RAITO_HEIGHT / (float) 220;
        DoorMarginWidth = RaitoWidth * 5;
        DoorMarginHeight = RaitoHeight * 5;

        // initPos must run before the loop below, which rewrites the arrays in place. Without the
        // reset, every orientation change would scale the already-scaled pixels again.
        initPos();

        // サイズ変更
        for (int i = 1; i < 17; i++) {
            // Converts template units to pixels. In portrait at 1080x1920, RaitoWidth = 1080 / 220
            // ≈ 4.91 and RaitoHeight = 548 / 220 ≈ 2.49. So wallX2[15] = 40 becomes 196, and
            // wallY1[15] = 40 becomes 40 * 2.49 + 100 = 199 after truncation.
            wallX1[i] = (int) (wallX1[i] * RaitoWidth + LEFT_MARGIN);
            wallX2[i] = (int) (wallX2[i] * RaitoWidth + LEFT_MARGIN);
            wallX3[i] = (int) (wallX3[i] * RaitoWidth + LEFT_MARGIN);
            wallX4[i] = (int) (wallX4[i] * RaitoWidth + LEFT_MARGIN);

            wallY1[i] = (int) (wallY1[i] * RaitoHeight + TOP_MARGIN);
            wallY2[i] = (int) (wallY2[i] * RaitoHeight + TOP_MARGIN);
            wallY3[i] = (int) (wallY3[i] * RaitoHeight + TOP_MARGIN);
            wallY4[i] = (int) (wallY4[i] * RaitoHeight + TOP_MARGIN);
        }

        // 位置の設定
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // leftOrigin and topOrigin place the mini-map frame; landscape moves it right to 150
            // base units.
            leftOrigin = (int) (10 * raitoWidth);
            topOrigin = 75;
        } else {
            leftOrigin = (int) (150 * raitoWidth);
            topOrigin = 75;
        }

        // Must run before the frame line, which takes its size from _CWidth and _CHeight.
        initClairvoyance();

        // The frame is 23 mini-map cells on each side, measured from the origin.
        frame.set(leftOrigin, topOrigin, leftOrigin + (_CWidth * 23), topOrigin + (_CHeight * 23));
    }

    /**
     * 縦の大きさを定義します.
     */
    private void initOriginPortraitLocate() {
        // 基本マップの設定
        LEFT_MARGIN = 0;
        // With LEFT_MARGIN at 0 the view starts at the screen's left edge. RAITO_HEIGHT truncates,
        // so a height of 1920 gives 548.
        TOP_MARGIN = 100;
        RAITO_WIDTH = screenWidth;
        RAITO_HEIGHT = (int) ((float) screenHeight / (float) 3.5);
    }

    /**
     * 横の大きさを定義します.
     */
    private void initOriginLandscapeLocate() {
        // 基本マップの設定
        LEFT_MARGIN = (float) screenWidth / (float) 5;
        // On a 1080-wide screen the margin is 216 and the view is 648 wide. RAITO_WIDTH divides as
        // integers before multiplying, while LEFT_MARGIN keeps any fraction.
        TOP_MARGIN = 100;
        RAITO_WIDTH = (screenWidth / 5) * 3;
        RAITO_HEIGHT = (int) ((float) screenHeight / (float) 2);
    }

    /**
     * 向きに応じて座標のデータを変換する.
     */
    private void Convert2DData() {
        // Each case rotates the 北-facing offsets into map coordinates and passes the bit
        // multiplier that checkXY uses. The forward offset of -3 becomes X + 3 under 東, Y + 3
        // under 南 and X - 3 under 西. A direction outside these cases leaves the arrays from the
        // previous draw.
        switch (nowLocate.Dir) {
        case 北:
            for (int i = 1; i <= 16; i++) {
                int xx, yy;
                xx = nowLocate.X + PDIR_X[i];
                yy = nowLocate.Y + PDIR_Y[i];
                checkXY(i, xx, yy, 1);
            }
            break;
        case 東:
            for (int i = 1; i <= 16; i++) {
                int xx, yy;
                xx = nowLocate.X - PDIR_Y[i];
                yy = nowLocate.Y + PDIR_X[i];
                checkXY(i, xx, yy, 8);
            }
            break;
        case 南:
            for (int i = 1; i <= 16; i++) {
                int xx, yy;
                xx = nowLocate.X - PDIR_X[i];
                yy = nowLocate.Y - PDIR_Y[i];
                checkXY(i, xx, yy, 4);
            }
            break;
        case 西:
            for (int i = 1; i <= 16; i++) {
                int xx, yy;
                xx = nowLocate.X + PDIR_Y[i];
                yy = nowLocate.Y - PDIR_X[i];
                checkXY(i, xx, yy, 2);
            }
            break;
        default:
            break;
        }
    }

    /*
     * 描画処理.
     */
    @Override
    public void draw() {
        // The location is re-read on every draw, so movement shows without any notification.
        nowLocate = party.getLocate();

        // Four points reused for every side face and door polygon below.
        Point[] p = new Point[4];

        for (int i = 0; i < p.length; i++) {
            p[i] = new Point();
        }

        // Night vision overrides both the whole-view darkness test and the per-cell DARK test that
        // hides outlines.
        boolean isNightVision = party.getPartyState().isNightVision();

        // 壁データの作成
        Convert2DData();

        /* 現在地が暗闇か判定 */
        if (!isNightVision & ((MapData.event[nowLocate.position][nowLocate.floor][nowLocate.X][nowLocate.Y] & MapData.DARK) > 0)) {
            // When the player's own cell has the DARK bit and night vision is off, no walls are
            // drawn, only the message. The masks and overlays after this if/else still run.
            fillRectangle(0, 0, canvas.getWidth(), canvas.getHeight());
            // The message is centred in the view.
            canvas.drawText(DARK_ZOON_MESSAGE, (int) LEFT_MARGIN + (int) (RaitoWidth * 220) / 2 - paintDraw.measureText(DARK_ZOON_MESSAGE)
                    / 2, (int) TOP_MARGIN + (int) ((RaitoHeight * 220)) / 2, paintDraw);
        } else {

            /* 消去 */
            fillRectangle(0, 0, canvas.getWidth(), canvas.getHeight());

            // 壁の描画
            for (int i = 1; i <= 2; i++) {
                // k = i * 5 + j - 5 maps row i and column j to cells 1-5 for i = 1 and cells 6-10
                // for i = 2. Drawing the farthest row first lets each nearer face's background
                // fill cover what lies behind it.
                for (int j = 1; j <= 5; j++) {
                    int k = i * 5 + j - 5;
                    // Bit 1 is the front face. It is filled with the background before outlining
                    // so it hides farther lines. The outline and door are skipped when the cell is
                    // DARK and night vision is off, leaving a blank face.
                    if ((gintMapData[k] & 1) > 0) {
                        fillRectangle(wallX2[k], wallY1[k], wallX4[k]
                                - wallX2[k], wallY3[k] - wallY1[k]);
                        if ((gintEventData[k] & MapData.DARK) == 0 || isNightVision) {
                            drawRectangle(wallX2[k], wallY1[k], wallX4[k]- wallX2[k], wallY3[k] - wallY1[k]);
                            if ((gintDoorData[k] & 1) > 0) {
                                // The door rectangle is inset by i door margins, which is 5
                                // template units in the far row and 10 in the next. Cell 3's face
                                // spans 100..120, so its door spans 105..115.
                                drawRectangle((int) (wallX2[k] + i * DoorMarginWidth),
                                        (int) (wallY1[k] + i * DoorMarginHeight),
                                        (int) (wallX4[k] - i * DoorMarginWidth
                                                - (wallX2[k] + i * DoorMarginWidth)),
                                        (int) (wallY3[k] - (wallY1[k] + i
                                                * DoorMarginHeight)));
                            }
                        }
                    } else if ((gintDoorData[k] & 1) > 0) {
                        // A door bit without a wall bit is drawn as a plain outlined face with no
                        // inner door shape.
                        fillRectangle(wallX2[k], wallY1[k], wallX4[k]
                                - wallX2[k], wallY3[k] - wallY1[k]);
                        if ((gintEventData[k] & MapData.DARK) == 0 || isNightVision) {
                            drawRectangle(wallX2[k], wallY1[k], wallX4[k]
                                    - wallX2[k], wallY3[k] - wallY1[k]);
                        }
                    }
                }

                // Bit 2 is the right face. Right faces are drawn only for the centre and right
                // columns, outermost first, so inner faces paint over outer ones.
                for (int j = 5; j >= 3; j--) {
                    int k = i * 5 + j - 5;
                    if ((gintMapData[k] & 2) > 0) {
                        fillRectangle(wallX4[k], wallY2[k], wallX3[k]
                                - wallX4[k], wallY4[k] - wallY2[k]);
                        if ((gintEventData[k] & MapData.DARK) == 0 || isNightVision) {
                            p[0].x = wallX4[k];
                            p[0].y = wallY1[k];
                            p[1].x = wallX3[k];
                            p[1].y = wallY2[k];
                            p[2].x = wallX3[k];
                            p[2].y = wallY4[k];
                            p[3].x = wallX4[k];
                            p[3].y = wallY3[k];
                            drawPolygon(p);
                            if ((gintDoorData[k] & 2) > 0) {
                                // The door's sides sit a quarter of the face width in from each
                                // edge, and its top corners sit a quarter of the way down the
                                // inner and outer vertical edges. Its bottom corners fall on the
                                // face's floor edge at those x positions. Integer division
                                // truncates each quarter.
                                p[0].x = wallX4[k] + (wallX3[k] - wallX4[k])
                                        / 4;
                                p[0].y = wallY1[k] + (wallY3[k] - wallY1[k])
                                        / 4;
                                p[1].x = wallX3[k] - (wallX3[k] - wallX4[k])
                                        / 4;
                                p[1].y = wallY2[k] + (wallY4[k] - wallY2[k])
                                        / 4;
                                p[2].x = wallX3[k] - (wallX3[k] - wallX4[k])
                                        / 4;
                                p[2].y = wallY4[k] - (wallY4[k] - wallY3[k])
                                        / 4;
                                p[3].x = wallX4[k] + (wallX3[k] - wallX4[k])
                                        / 4;
                                p[3].y = wallY3[k] + (wallY4[k] - wallY3[k])
                                        / 4;
                                drawPolygon(p);
                            }
                        }
                    } else if ((gintDoorData[k] & 2) > 0) {
                        fillRectangle(wallX4[k], wallY2[k], wallX3[k]
                                - wallX4[k], wallY4[k] - wallY2[k]);
                        if ((gintEventData[k] & MapData.DARK) == 0 || isNightVision) {
                            p[0].x = wallX4[k];
                            p[0].y = wallY1[k];
                            p[1].x = wallX3[k];
                            p[1].y = wallY2[k];
                            p[2].x = wallX3[k];
                            p[2].y = wallY4[k];
                            p[3].x = wallX4[k];
                            p[3].y = wallY3[k];
                            drawPolygon(p);
                        }
                    }
                }

                // Bit 8 is the left face, drawn only for the left and centre columns, outermost
                // first. Bit 4 is never drawn in this view.
                for (int j = 1; j <= 3; j++) {
                    int k = i * 5 + j - 5;
                    if ((gintMapData[k] & 8) > 0) {
                        fillRectangle(wallX1[k], wallY2[k], wallX2[k]
                                - wallX1[k], wallY4[k] - wallY2[k]);
                        if ((gintEventData[k] & MapData.DARK) == 0 || isNightVision) {
                            p[0].x = wallX1[k];
                            p[0].y = wallY2[k];
                            p[1].x = wallX2[k];
                            p[1].y = wallY1[k];
                            p[2].x = wallX2[k];
                            p[2].y = wallY3[k];
                            p[3].x = wallX1[k];
                            p[3].y = wallY4[k];
                            drawPolygon(p);
                            // Mirror of the right-face door: quarter-width insets, top corners a
                            // quarter down each vertical edge, bottom corners on the floor edge.
                            if ((gintDoorData[k] & 8) > 0) {
                                p[0].x = wallX1[k] + (wallX2[k] - wallX1[k])
                                        / 4;
                                p[0].y = wallY2[k] + (wallY4[k] - wallY2[k])
                                        / 4;
                                p[1].x = wallX2[k] - (wallX2[k] - wallX1[k])
                                        / 4;
                                p[1].y = wallY1[k] + (wallY3[k] - wallY1[k])
                                        / 4;
                                p[2].x = wallX2[k] - (wallX2[k] - wallX1[k])
                                        / 4;
                                p[2].y = wallY3[k] + (wallY4[k] - wallY3[k])
                                        / 4;
                                p[3].x = wallX1[k] + (wallX2[k] - wallX1[k])
                                        / 4;
                                p[3].y = wallY4[k] - (wallY4[k] - wallY3[k])
                                        / 4;
                                drawPolygon(p);
                            }
                        }
                    } else if ((gintDoorData[k] & 8) > 0) {
                        fillRectangle(wallX1[k], wallY2[k], wallX2[k]
                                - wallX1[k], wallY4[k] - wallY2[k]);
                        if ((gintEventData[k] & MapData.DARK) == 0 || isNightVision) {
                            p[0].x = wallX1[k];
                            p[0].y = wallY2[k];
                            p[1].x = wallX2[k];
                            p[1].y = wallY1[k];
                            p[2].x = wallX2[k];
                            p[2].y = wallY3[k];
                            p[3].x = wallX1[k];
                            p[3].y = wallY4[k];
                            drawPolygon(p);
                        }
                    }
                }
            }

            // k = i * 3 + j + 7 gives cells 11-13 for i = 1 and cells 14-16 for i = 2, the two
            // rows nearest the player. They are drawn after the far rows so they cover them.
            for (int i = 1; i <= 2; i++) {
                for (int j = 1; j <= 3; j++) {
                    int k = i * 3 + j + 7;
                    if ((gintMapData[k] & 1) > 0) {
                        fillRectangle(wallX2[k], wallY1[k], wallX4[k]
                                - wallX2[k], wallY3[k] - wallY1[k]);
                        if ((gintEventData[k] & MapData.DARK) == 0 || isNightVision) {
                            drawRectangle(wallX2[k], wallY1[k], wallX4[k]
                                    - wallX2[k], wallY3[k] - wallY1[k]);
                            if ((gintDoorData[k] & 1) > 0) {
                                // The inset is i * (20 - (i - 1) * 4) template units: 20 for cells
                                // 11-13 and 32 for cells 14-16. So cell 12's face at 70..150 gets
                                // a door at 90..130, and cell 15's face at 40..180 gets one at
                                // 72..148.
                                drawRectangle(
                                        (int) (wallX2[k] + i
                                                * (RaitoWidth * 20 - (i - 1)
                                                        * (RaitoWidth * 4))),
                                        (int) (wallY1[k] + i
                                                * (RaitoHeight * 20 - (i - 1)
                                                        * (RaitoHeight * 4))),
                                        (int) (wallX4[k] - i
                                                * (RaitoWidth * 20 - (i - 1)
                                                        * (RaitoWidth * 4))
                                                - (wallX2[k] + i
                                                        * (RaitoWidth * 20 - (i - 1)
                                                                * (RaitoWidth * 4)))),
                                        (int) (wallY3[k] - (wallY1[k] + i
                                                * (RaitoHeight * 20 - (i - 1)
                                                        * (RaitoHeight * 4)))));
                            }
                        }
                    } else if ((gintDoorData[k] & 1) > 0) {
                        fillRectangle(wallX2[k], wallY1[k], wallX4[k]
                                - wallX2[k], wallY3[k] - wallY1[k]);
                        if ((gintEventData[k] & MapData.DARK) == 0 || isNightVision) {
                            drawRectangle(wallX2[k], wallY1[k], wallX4[k]
                                    - wallX2[k], wallY3[k] - wallY1[k]);
                        }
                    }
                }

                // Right faces only for the centre and right cells of these rows, the outer cell
                // first.
                for (int j = 3; j >= 2; j--) {
                    int k = i * 3 + j + 7;
                    if ((gintMapData[k] & 2) > 0) {
                        fillRectangle(wallX4[k], wallY2[k], wallX3[k]
                                - wallX4[k], wallY4[k] - wallY2[k]);
                        if ((gintEventData[k] & MapData.DARK) == 0 || isNightVision) {
                            p[0].x = wallX4[k];
                            p[0].y = wallY1[k];
                            p[1].x = wallX3[k];
                            p[1].y = wallY2[k];
                            p[2].x = wallX3[k];
                            p[2].y = wallY4[k];
                            p[3].x = wallX4[k];
                            p[3].y = wallY3[k];
                            drawPolygon(p);
                            if ((gintDoorData[k] & 2) > 0) {
                                p[0].x = wallX4[k] + (wallX3[k] - wallX4[k])
                                        / 4;
                                p[0].y = wallY1[k] + (wallY3[k] - wallY1[k])
                                        / 4;
                                p[1].x = wallX3[k] - (wallX3[k] - wallX4[k])
                                        / 4;
                                p[1].y = wallY2[k] + (wallY4[k] - wallY2[k])
                                        / 4;
                                p[2].x = wallX3[k] - (wallX3[k] - wallX4[k])
                                        / 4;
                                p[2].y = wallY4[k] - (wallY4[k] - wallY3[k])
                                        / 4;
                                p[3].x = wallX4[k] + (wallX3[k] - wallX4[k])
                                        / 4;
                                p[3].y = wallY3[k] + (wallY4[k] - wallY3[k])
                                        / 4;
                                drawPolygon(p);
                            }
                        }
                    } else if ((gintDoorData[k] & 2) > 0) {
                        fillRectangle(wallX4[k], wallY2[k], wallX3[k]
                                - wallX4[k], wallY4[k] - wallY2[k]);
                        if ((gintEventData[k] & MapData.DARK) == 0 || isNightVision) {
                            p[0].x = wallX4[k];
                            p[0].y = wallY1[k];
                            p[1].x = wallX3[k];
                            p[1].y = wallY2[k];
                            p[2].x = wallX3[k];
                            p[2].y = wallY4[k];
                            p[3].x = wallX4[k];
                            p[3].y = wallY3[k];
                            drawPolygon(p);
                        }
                    }
                }

                // Left faces only for the left and centre cells of these rows, the outer cell
                // first.
                for (int j = 1; j <= 2; j++) {
                    int k = i * 3 + j + 7;
                    if ((gintMapData[k] & 8) > 0) {
                        fillRectangle(wallX1[k], wallY2[k], wallX2[k]
                                - wallX1[k], wallY4[k] - wallY2[k]);
                        if ((gintEventData[k] & MapData.DARK) == 0 || isNightVision) {
                            p[0].x = wallX1[k];
                            p[0].y = wallY2[k];
                            p[1].x = wallX2[k];
                            p[1].y = wallY1[k];
                            p[2].x = wallX2[k];
                            p[2].y = wallY3[k];
                            p[3].x = wallX1[k];
                            p[3].y = wallY4[k];
                            drawPolygon(p);
                            if ((gintDoorData[k] & 8) > 0) {
                                p[0].x = wallX1[k] + (wallX2[k] - wallX1[k])
                                        / 4;
                                p[0].y = wallY2[k] + (wallY4[k] - wallY2[k])
                                        / 4;
                                p[1].x = wallX2[k] - (wallX2[k] - wallX1[k])
                                        / 4;
                                p[1].y = wallY1[k] + (wallY3[k] - wallY1[k])
                                        / 4;
                                p[2].x = wallX2[k] - (wallX2[k] - wallX1[k])
                                        / 4;
                                p[2].y = wallY3[k] + (wallY4[k] - wallY3[k])
                                        / 4;
                                p[3].x = wallX1[k] + (wallX2[k] - wallX1[k])
                                        / 4;
                                p[3].y = wallY4[k] - (wallY4[k] - wallY3[k])
                                        / 4;
                                drawPolygon(p);
                            }
                        }
                    } else if ((gintDoorData[k] & 8) > 0) {
                        fillRectangle(wallX1[k], wallY2[k], wallX2[k]
                                - wallX1[k], wallY4[k] - wallY2[k]);
                        if ((gintEventData[k] & MapData.DARK) == 0 || isNightVision) {
                            p[0].x = wallX1[k];
                            p[0].y = wallY2[k];
                            p[1].x = wallX2[k];
                            p[1].y = wallY1[k];
                            p[2].x = wallX2[k];
                            p[2].y = wallY3[k];
                            p[3].x = wallX1[k];
                            p[3].y = wallY4[k];
                            drawPolygon(p);
                        }
                    }
                }
            }
        }

        /* まわりを黒く塗りつぶす */
        fillRectangle((int) (RaitoWidth * 220 + LEFT_MARGIN), 0,
                (int) (RaitoWidth * 220), canvas.getHeight());
        // Together with the fill above, which covers one view width to the right of the view, this
        // strip left of LEFT_MARGIN hides face parts whose template coordinates fall outside
        // 0..220.
        fillRectangle(0, 0, (int) (LEFT_MARGIN - 1), canvas.getHeight());

        /* 枠線を書く */
        drawRectangle((int) LEFT_MARGIN, (int) TOP_MARGIN,
                (int) (RaitoWidth * 220), (int) (RaitoHeight * 220));

        // These overlays run in both branches, including in darkness.
        drawLocate(nowLocate);

        drawPartyState();
        drawArrow();
        // The mini-map is drawn last, so it lies on top of the view.
        drawClairvoyance(nowLocate);
    }

    /*
     * 矢印の表示
     */
    private void drawArrow() {
        StringBuffer s = new StringBuffer("");
        // The default baseline is at 1/1.1 of the view height and is not offset by TOP_MARGIN.
        int y = (int) ((RaitoHeight * 220) / 1.1);
        // Every case resets the key to -1, so each arrow shows for one draw only. With no pending
        // key, s stays empty and an empty string is drawn.
        switch (_KeyCode) {
        case 0:
            s = ARROW_FLONT;

            // The forward arrow's baseline alternates between 1/1.1 and 1/1.2 of the view height
            // on successive forward keys.
            if (_KeyFrontFlag) {
                _KeyFrontFlag = false;
            } else {
                y = (int) ((RaitoHeight * 220) / 1.2);
                _KeyFrontFlag = true;
            }
            _KeyCode = -1;
            break;
        case 1:
            s = ARROW_RIGHT;
            _KeyCode = -1;
            break;
        case 2:
            s = ARROW_BACK;
            _KeyCode = -1;
            break;
        case 3:
            s = ARROW_LEFT;
            _KeyCode = -1;
            break;
        }
        // x is the view's horizontal centre, 110 template units in, less 20 pixels. Any exception
        // from drawing is swallowed.
        try {
            canvas.drawText(s.toString(),
                    LEFT_MARGIN + (RaitoWidth * 110) - (20), y,
                    _ArrowPaint);
        } catch (Exception e) {
            // 描画に失敗しても無視
        }
    }

    /**
     * 透視図の初期化.
     */
    private void initClairvoyance() {
        // Both sides use raitoWidth, so cells are square. With raitoWidth 2, cells are 40 pixels
        // and door ticks sit at 14 and 26 with a length of 8.
        _CWidth = (int) (WALL_WIDTH * raitoWidth);
        _CHeight = (int) (WALL_WIDTH * raitoWidth);

        _DoorS = (int) (DOOR_START * raitoWidth);
        _DoorE = (int) (DOOR_END * raitoWidth);
        _DoorL = (int) (DOOR_LENGTH * raitoWidth);

        // mapPaint is reconfigured on each orientation setup; drawLine and the player marker rely
        // on it.
        mapPaint.setTypeface(Typeface.MONOSPACE);
        mapPaint.setColor(Color.WHITE);
        mapPaint.setStyle(Paint.Style.STROKE);
        mapPaint.setAntiAlias(false);
        mapPaint.setTextSize(fontSize);
    }

    /**
     * マップを描画.
     * 
     * @param l ロケーション
     */
    private void drawClairvoyance(Locate l) {
        // Drawn only while the party has clairvoyance, as a grid of 3 columns by 5 rows around the
        // player.
        if (party.isClairvoyance()) {
            int intMap[][][][] = MapData.map;
            int intDoor[][][][] = MapData.door;
            int intEvent[][][][] = MapData.event;
            // mapWidth and mapHight only size mapRect; the loops use the literals 3 and 5.
            int mapWidth = 3;
            int mapHight = 5;

            // mapRect starts 10 pixels inside the frame.
            Rect mapRect = new Rect(frame.left + 10, frame.top + 10, frame.left
                    + 10 + (_CWidth * mapWidth), frame.top + 10
                    + (_CHeight * mapHight));

            int x = l.X;
            int y = l.Y;
            int mapDrawX, mapDrawY, dir1 = 0, dir2 = 0, dir3 = 0, dir4 = 0, xx, yy;

            for (mapDrawX = 0; mapDrawX < 3; mapDrawX++) {
                for (mapDrawY = 0; mapDrawY < 5; mapDrawY++) {
                    // Each ordinal maps the grid column and row to map coordinates so the grid
                    // turns with the facing. It also rotates dir1..dir4, the bits drawn on a
                    // cell's top, right, bottom and left edges. For ordinal 0, columns cover X -
                    // 1..X + 1 and rows Y - 2..Y + 2, with bit 1 on the top edge and bit 8 on the
                    // left.
                    switch (l.Dir.ordinal()) {
                    case 0:
                        x = l.X + mapDrawX - 1; // ロケーションの初期位置が北西なのでその補正
                        y = l.Y + mapDrawY - 2;
                        dir1 = 1;
                        dir2 = 2;
                        dir3 = 4;
                        dir4 = 8;
                        break;
                    case 1:
                        x = l.X - mapDrawY + 2; // ロケーションの初期位置が北西なのでその補正
                        y = l.Y + mapDrawX - 1;
                        dir1 = 2;
                        dir2 = 4;
                        dir3 = 8;
                        dir4 = 1;
                        break;
                    case 2:
                        x = l.X - mapDrawX + 1; // ロケーションの初期位置が北西なのでその補正
                        y = l.Y - mapDrawY + 2;
                        dir1 = 4;
                        dir2 = 8;
                        dir3 = 1;
                        dir4 = 2;
                        break;
                    case 3:
                        x = l.X + mapDrawY - 2; // ロケーションの初期位置が北西なのでその補正
                        y = l.Y - mapDrawX + 1;
                        dir1 = 8;
                        dir2 = 1;
                        dir3 = 2;
                        dir4 = 4;
                        break;
                    default:
                        break;
                    }

                    // Coordinates wrap once into 0..19, so the 20-cell map edges join. Grid
                    // offsets reach at most 2, so a second wrap is never needed.
                    if (x < 0) {
                        x = x + 20;
                    }
                    if (y < 0) {
                        y = y + 20;
                    }
                    if (19 < x) {
                        x = x - 20;
                    }
                    if (19 < y) {
                        y = y - 20;
                    }

                    // Screen position of the grid cell, offset two cells right and one down from
                    // mapRect. The player's cell, column 1 and row 2, starts three cells right and
                    // three down.
                    xx = mapRect.left + (_CWidth * (mapDrawX + 2));
                    yy = mapRect.top + _CHeight * (mapDrawY + 1);

                    int mapData = intMap[l.position][l.floor][x][y];
                    int doorData = intDoor[l.position][l.floor][x][y];
                    int eventData = intEvent[l.position][l.floor][x][y];

                    // Logs each cell's map and door value on every frame while clairvoyance is on.
                    Log.d("wand_debug", "MAP=" + mapData + ",DOOR=" + doorData);

                    // DARK cells get a white outline from mapPaint, redrawn in a dark gray stroke,
                    // and no walls. Other cells get a gray fill and their four edges.
                    if ((eventData & MapData.DARK) > 0) {
                        canvas.drawRect(xx, yy, _CWidth + xx, _CHeight + yy, mapPaint);
                        FillRectangleGlay(canvas, xx, yy, _CWidth, _CHeight);
                    } else {
                        FillRectangleRoom(xx, yy, _CWidth, _CHeight);
                        // Each call draws one edge inset by a pixel: top, right, bottom and left
                        // in turn. Door ticks run _DoorL into the cell at _DoorS and _DoorE along
                        // the edge.
                        drawRoom(mapData, doorData, dir1, xx + 1, yy + 1, _CWidth + xx - 1, yy + 1,
                                xx + _DoorS, yy - 1, xx + _DoorS, yy + _DoorL, xx + _DoorE, yy - 1,
                                xx + _DoorE, yy + _DoorL);

                        drawRoom(mapData, doorData, dir2, _CWidth + xx - 1, yy + 1, _CWidth + xx - 1,
                                _CHeight + yy - 1, _CWidth + xx - _DoorL, yy + _DoorS, _CWidth + xx - 1,
                                yy + _DoorS, _CWidth + xx - _DoorL, yy + _DoorE, _CWidth + xx - 1,
                                yy + _DoorE);

                        drawRoom(mapData, doorData, dir3, xx + 1, _CHeight + yy - 1, _CWidth + xx - 1,
                                _CHeight + yy - 1, xx + _DoorS, _CHeight + yy - _DoorL, xx + _DoorS,
                                _CHeight + yy - 1, xx + _DoorE, _CHeight + yy - _DoorL, xx + _DoorE,
                                _CHeight + yy - 1);

                        drawRoom(mapData, doorData, dir4, xx + 1, yy + 1, xx + 1, _CHeight + yy - 1,
                                xx + 1, yy + _DoorS, xx + _DoorL, yy + _DoorS, xx + 1, yy + _DoorE,
                                xx + _DoorL, yy + _DoorE);
                    }
                }
            }

            // The marker is drawn at the left edge of the player's cell with its text baseline on
            // that cell's bottom edge, three cells right and four down from mapRect.
            xx = mapRect.left + (_CWidth * 3);
            yy = mapRect.top + _CHeight * 4;
            canvas.drawText("△", xx, yy, mapPaint);
        }
    }

    /**
     * 町・迷宮・階層・場所を記述.
     * @param l ロケーション
     */
    private void drawLocate(Locate l) {
        // Shown only when party.isDirection() is true. The text is centred on the whole screen
        // width, and the y value scales TOP_MARGIN together with the 15 offset by RaitoHeight.
        if (party.isDirection()) {
            String t = " X" + l.X + ":Y" + l.Y + ":DIR " + l.Dir;
            canvas.drawText(t, screenWidth / 2 - paintDraw.measureText(t) / 2,
                    (TOP_MARGIN + 15) * RaitoHeight, paintDraw);
        }
    }

    /**
     * 状態の描画.
     */
    private void drawPartyState() {
        // Each active status has its own fixed slot at TOP_MARGIN plus 30, 45 or 60, scaled by
        // RaitoHeight, so a line keeps its place when earlier statuses are off. Text is looked up
        // by name through Main.getTextByName.
        if (party.isIdentfy()) {
            canvas.drawText(Main.getTextByName("is_identify"), screenWidth / 2
                    - paintDraw.measureText(Main.getTextByName("is_identify")) / 2,
                    (TOP_MARGIN + 30) * RaitoHeight, paintDraw);
        }
        if (party.isLevitate()) {
            canvas.drawText(Main.getTextByName("is_levitate"), screenWidth / 2
                    - paintDraw.measureText(Main.getTextByName("is_levitate")) / 2,
                    (TOP_MARGIN + 45) * RaitoHeight, paintDraw);
        }
        if (party.getPartyState().isNightVision()) {
            canvas.drawText(Main.getTextByName("is_nightvision"), screenWidth / 2
                    - paintDraw.measureText(Main.getTextByName("is_nightvision")) / 2,
                    (TOP_MARGIN + 60) * RaitoHeight, paintDraw);
        }
    }

    /**
     * 四角を塗りつぶし.
     * @param x x座標
     * @param y y座標
     * @param width 幅
     * @param height 高さ
     */
    private void fillRectangle(int x, int y, int width, int height) {
        // Converts x, y, width and height into Rect's left, top, right and bottom and fills with
        // the inherited background paint. This fill is how nearer faces hide what lies behind
        // them.
        canvas.drawRect(new Rect(x, y, x + width, y + height), paintBackGround);
    }

    /**
     * 四角を書く.
     * @param x x座標
     * @param y y座標
     * @param width 幅
     * @param height 高さ
     */
    private void drawRectangle(int x, int y, int width, int height) {
        // Same conversion as fillRectangle, but outlined with paintDrawLine.
        canvas.drawRect(new Rect(x, y, x + width, y + height), paintDrawLine);
    }

    /**
     * 四角を塗りつぶしてグレーで塗る部屋を指定.
     * @param canvas キャンバス
     * @param x x座標
     * @param y y座標
     * @param width 幅
     * @param height 高さ
     */
    protected void FillRectangleGlay(Canvas canvas, int x, int y, int width, int height) {
        // The style is STROKE, so this draws only an outline, in rgb(30, 30, 30). The canvas
        // parameter shadows the inherited field.
        Paint p = new Paint();
        p.setColor(Color.rgb(30, 30, 30));
        p.setStyle(Paint.Style.STROKE);
        p.setAntiAlias(false);
        canvas.drawRect(new Rect(x, y, x + width, y + height), p);
    }

    /**
     * 4点間を直線で結ぶ.
     * @param p ポイントの配列
     */
    private void drawPolygon(Point[] p) {
        // Requires exactly four points; the path returns to p[0] to close the shape.
        Path path = new Path();
        path.moveTo(p[0].x, p[0].y);
        path.lineTo(p[1].x, p[1].y);
        path.lineTo(p[2].x, p[2].y);
        path.lineTo(p[3].x, p[3].y);
        path.lineTo(p[0].x, p[0].y);
        canvas.drawPath(path, paintDrawLine);
    }

    /**
     * 壁を書き出すメソッド.
     * @param intMap マップ
     * @param intDoor ドア
     * @param intDir 方向
     * @param intWX1 壁のx座標1
     * @param intWY1 壁のy座標1
     * @param intWX2 壁のx座標2
     * @param intWY2 壁のy座標2
     * @param intDX1 ドアのx座標1
     * @param intDY1 ドアのy座標1
     * @param intDX2 ドアのx座標2
     * @param intDY2 ドアのy座標2
     * @param intDX3 ドアのx座標3
     * @param intDY3 ドアのy座標3
     * @param intDX4 ドアのx座標4
     * @param intDY4 ドアのy座標4
     */
    private void drawRoom(int intMap, int intDoor, int intDir,
            int intWX1, int intWY1,
            int intWX2, int intWY2,
            int intDX1, int intDY1,
            int intDX2, int intDY2,
            int intDX3, int intDY3,
            int intDX4, int intDY4) {
        // A wall bit draws the edge, plus both door ticks if the door bit is also set. A door bit
        // alone draws just the edge, as the 3D view shows a door without a wall as a plain face.
        if ((intMap & intDir) > 0) {
            drawLine(intWX1, intWY1, intWX2, intWY2);
            if ((intDoor & intDir) > 0) {
                drawLine(intDX1, intDY1, intDX2, intDY2);
                drawLine(intDX3, intDY3, intDX4, intDY4);
            }
        } else if ((intDoor & intDir) > 0) {
            drawLine(intWX1, intWY1, intWX2, intWY2);
        }
    }

    /**
     * 部屋を塗りつぶす.
     * @param x x座標
     * @param y y座標
     * @param width 幅
     * @param height 高さ
     */
    private void FillRectangleRoom(int x, int y, int width, int height) {
        // Solid fill in rgb(64, 64, 64), with a new Paint on each call.
        Paint p = new Paint();
        p.setColor(Color.rgb(64, 64, 64));
        p.setStyle(Paint.Style.FILL);
        canvas.drawRect(new Rect(x, y, x + width, y + height), p);
    }

    /**
     * 線を書く.
     * @param x1 座標1
     * @param y1 座標2
     * @param x2 座標3
     * @param y2 座標4
     */
    private void drawLine(int x1, int y1, int x2, int y2) {
        // Uses mapPaint, so initClairvoyance must have run first.
        Path path = new Path();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        canvas.drawPath(path, mapPaint);
    }

    /**
     * 2次元の座標を3次元のマップの座標に変換.
     * @param i 数値
     * @param xx x座標
     * @param yy y座標
     * @param intDir 方向
     */
    private void checkXY(int i, int xx, int yy, int intDir) {
        // Wraps each coordinate once into 0..19. View offsets here are at most 3, so one wrap is
        // enough.
        if (yy < 0) {
            yy = yy + 20;
        }
        if (19 < xx) {
            xx = xx - 20;
        }
        if (19 < yy) {
            yy = yy - 20;
        }
        if (xx < 0) {
            xx = xx + 20;
        }
        // Event bits are copied unrotated; draw tests only their DARK bit.
        gintEventData[i] = MapData.event[nowLocate.position][nowLocate.floor][xx][yy];

        // Multiplying a 4-bit side mask by 1, 2, 4 or 8 modulo 15 rotates its bits by 0 to 3
        // places, because 16 leaves remainder 1 modulo 15. With intDir 8, a stored 2 gives 16 % 15
        // = 1, the front face, and a stored 6 gives 48 % 15 = 3. A full mask of 15 is kept as is
        // because 15 % 15 would give 0, and zero stays zero.
        if (MapData.map[nowLocate.position][nowLocate.floor][xx][yy] == 15) {
            gintMapData[i] = 15;
        } else {
            gintMapData[i] = MapData.map[nowLocate.position][nowLocate.floor][xx][yy] * intDir % 0xf;
        }

        // Door bits are rotated the same way, with the same special case for a full mask of 15.
        if (MapData.door[nowLocate.position][nowLocate.floor][xx][yy] == 15) {
            gintDoorData[i] = 15;
        } else {
            gintDoorData[i] = MapData.door[nowLocate.position][nowLocate.floor][xx][yy] * intDir % 0xf;
        }
    }
}
