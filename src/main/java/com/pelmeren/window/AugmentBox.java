/*
 * Singleton window that lists a player's augment descriptions one per line. Show stores the
 * player, opens the window by its command key, then blocks the calling thread, polling
 * MainView.key until a key arrives. It then hides the window, hands focus back to the window that
 * had it, and redraws. draw reads the player field, so it depends on Show having set it.
 */
package com.pelmeren.window;

import android.content.res.Configuration;

import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.function.ThreadSleep;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;

import java.util.ArrayList;

/**
 * 補正を表示します。
 * 
 */
public class AugmentBox extends WindowBase {

	/** インスタンス(singleton) */
	private static AugmentBox box = new AugmentBox();

	/** プレイヤー */
	private Player player;

	/** リストのアイテムの高さ */
	private float listItemHeight;

	/**
	 * コンストラクタ
	 */
	private AugmentBox() {
		commandKey = COMMAND_KEY.AugmentBox;
	}

	/**
	 * インスタンス(singleton)を取得します。
	 * 
	 * @return インスタンス
	 */
	public static AugmentBox getInstance() {
		return box;
	}

	/**
	 * フォントサイズ
	 */
	private static final float FONT_SIZE = 9;

	/**
	 * 画面を初期化する。
	 * 
	 */
	@Override
	public void init() {
		// 向きによる修正
		setOrientationLocation();
		// The font is scaled by the same width ratio as the frame, so text size follows the
		// screen.
		fontSize = (int) (FONT_SIZE * raitoWidth);
	}

	/**
	 * 向きごとの位置設定
	 */
	@Override
	protected void setOrientationLocation() {
		if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			leftOrigin = (int) (10 * raitoWidth);
			topOrigin = (int) (80 * raitoHeight);
			
		} else {
			leftOrigin = (int) (170* raitoWidth);
			topOrigin = (int) (80 * raitoHeight);

		}
		frame.set(leftOrigin,
				topOrigin,
				(int) (leftOrigin + 460 * raitoWidth),
				(int) (topOrigin + 450 * raitoHeight));
		// 高さの計算
		listItemHeight = (frame.bottom - frame.top) / 22;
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
			// i counts only printed entries, so null entries leave no blank row; each baseline is
			// frame.top + i × listItemHeight.
			int i = 1;
			ArrayList<String> list = player.getAllAugmentData()
					.getAugmentListString();
			for (String augment : list) {
				if (augment != null) {
					canvas.drawText(augment, frame.left + 10, i * listItemHeight
							+ frame.top, paintDraw);
					i++;
				}
			}
		}
	}

	/**
	 * 補正を表示します。
	 * 
	 * @param player プレイヤー
	 */
	public static void Show(Player player) {
		box.player = player;
		// The focused window is captured before showWindow moves focus, so it can be restored
		// afterwards.
		IWindowBase previousWindow = MainWindow
				.getInstance().getFoucsWindow();
		MainWindow.showWindow(COMMAND_KEY.AugmentBox);
		// The key is cleared before polling so an earlier key press cannot end the wait at once.
		MainView.key = -1;
		while (MainView.key == -1) {
			ThreadSleep.sleepNormal();
		}
		// It is cleared again so the key that closed this window is not seen by the next one.
		MainView.key = -1;
		// 元のウィンドウにフォーカスを戻す
		box.setVisible(false);
		box.lostFoucs();
		MainWindow.getInstance().setFoucsWindow(previousWindow);
		MainWindow.getInstance().draw();
	}
}
