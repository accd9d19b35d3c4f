/*
 * Shows a blocking grid of magic names for one block of 21 entries in the master magic list. Show
 * stores the availability flags and the block number, opens the window and polls until any key
 * arrives. It then hides the box and returns focus to the previous window. draw lays the block out
 * in three columns and seven rows, drawing a name only where its flag is set.
 */
package com.pelmeren.window;

import android.content.res.Configuration;

import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.function.ThreadSleep;
import com.pelmeren.magic.MagicMasterList;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;

public class MagicBookBox extends WindowBase {
	private static MagicBookBox _box = new MagicBookBox();

	private int magicType = 0;

	public static int KEY_ON = 0;

	/**
	 * Flags indexed like the master list; it must hold at least (magicType + 1) * 21 entries for
	 * the block draw reads.
	 */
	public boolean[] _Magic;

	private int _ListItemHeight;

	private int _LIST_ITEM_WIDTH;

	private MagicBookBox() {
		super();
		commandKey = COMMAND_KEY.MagicBook;
		
	}

	public static  MagicBookBox getInstance() {
		return _box;
	}

	@Override
	public void init() {
		this.setOrientationLocation();
		// The font size scales with the width ratio: 9 at ratio 1, 18 at ratio 2.
		fontSize = (int) (9.0F * raitoWidth);
	}

	@Override
	public void setOrientationLocation() {
		if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			leftOrigin = (int) (5 * (raitoWidth));
			topOrigin = (int) (80 * (raitoWidth));
		} else {
			leftOrigin = (int) (150 * (raitoWidth));
			topOrigin = (int) (80 * (raitoWidth));
		}

		frame.set(leftOrigin, topOrigin,
				(int) (leftOrigin + 500 * (raitoWidth)),
				(int) (topOrigin + 220 * (raitoHeight)));

		// The cell width is a third of the frame. The row height divides the frame by 7.5 so seven
		// baselines fit: a frame height of 220 gives 29, and rows fall 29 to 203 below the top.
		_LIST_ITEM_WIDTH = (frame.right - frame.left) / 3;
		_ListItemHeight = (int) ((frame.bottom - frame.top) / 7.5);
	}

	@Override
	public void draw() {
		super.draw();
		if (isVisible == false)
			return;

		int x;
		int y;
		int index = 0;

		MagicMasterList magicList = MagicMasterList.getInstance();
		// magicType picks the block: type 1 covers indices 21 to 41.
		int startIndex = magicType * 21;
		int endIndex = (magicType + 1) * 21;
		for (int i = startIndex; i < endIndex; i++) {
			if (_Magic[i]) {
				// index advances for unset flags too, so each spell keeps a fixed cell. The row is
				// index / 3 + 1 because drawText's y is the baseline; index 4 goes to column 1,
				// row 2.
				x = index % 3;
				y = index / 3 + 1;
				x = x * _LIST_ITEM_WIDTH + frame.left + 3;
				y = y * _ListItemHeight + frame.top;
				canvas.drawText(magicList.get(i).getName(), x, y,
						paintDraw);
			}
			index++;
		}
	}

	public static void Show(boolean[] Magic, int magicType) {
		_box.magicType = magicType;
		_box._Magic = Magic;
		IWindowBase focusWindow = MainWindow.getInstance().getFoucsWindow();
		MainWindow.showWindow(COMMAND_KEY.MagicBook);
		// Clearing the key before polling keeps an earlier key press from closing the box at once;
		// clearing it afterward consumes the closing key.
		MainView.key = -1;
		while(MainView.key == -1){
			ThreadSleep.sleepNormal();
		}
		MainView.key = -1;

		_box.setVisible(false);
		_box.lostFoucs();
		MainWindow.getInstance().setFoucsWindow(focusWindow);
		MainWindow.getInstance().draw();
	}

}
