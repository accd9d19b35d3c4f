/*
 * Shop menu that holds the shop commands and draws the party's gold at a scaled offset from the
 * frame. Cancel returns to the castle.
 */
package com.pelmeren.command.castle.shop;

import com.pelmeren.command.castle.casle.Inspect;
import com.pelmeren.command.castle.pub.ReturnCastle;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandList;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.Gold;

public class ShopMenu extends CommandList {
	private final int GOLD_X = 210;
	private final int GOLD_Y = 96;

	private int gold_x = 0;
	private int gold_y = 0;

	
	public ShopMenu() {
		commandKey = COMMAND_KEY.SHOP;
	}

	@Override
	public void init() {
		super.init();
		// リストにつけ加えるターンが大事・・・
		add(new Buy());
		add(new Sell());
		add(new SellAll());
		add(new Ident());
		add(new RemoveCurse());
		// This Inspect comes from the castle package, not the pub one.
		add(new Inspect());
		add(new ReturnCastle());
	}

	@Override
	protected void setOrientationLocation() {
		super.setOrientationLocation();
		// The gold label follows the frame on each layout pass; for example, a frame at (10,20)
		// with ratios 2.0 and 1.5 puts it at (430, 164).
		gold_x = frame.left + (int) (GOLD_X * raitoWidth);
		gold_y = frame.top + (int) (GOLD_Y * raitoHeight);
	}

	@Override
	public void draw() {
		super.draw();
		if (isVisible) {
			// Gold is drawn over the list only while the menu is visible.
			drawString(Gold.toGoldString(), gold_x, gold_y);
		}
	}

	@Override
	public void keyCancel() {
		MainWindow.hideWindow();
		MainWindow.showWindow(COMMAND_KEY.CASTLE);

	}
}
