/*
 * Back entry of the item-kind list; it hides that window and reopens the shop menu, as
 * BuyItemKind's cancel does.
 */
package com.pelmeren.command.castle.shop;

import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;

/**
 * ショップ：品物の種類選択からショップメニューへ戻る
 */
public class ReturnBuy extends CommandBase {

	public ReturnBuy() {
		text = Main.getTextByName("back");
		id = 10;
	}

	@Override
	public void execute() {
		MainWindow.hideWindow();
		MainWindow.showWindow(COMMAND_KEY.SHOP);
	}
}
