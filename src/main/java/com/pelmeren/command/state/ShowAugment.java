/*
 * Status command with id 10 that opens the augment box for its player and holds no other state.
 */
package com.pelmeren.command.state;

import com.pelmeren.character.Player;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.AugmentBox;

/**
 * 補正を表示する
 */
public class ShowAugment extends StateCommand {
	public ShowAugment(Player newPlayer) {
		text = Main.getTextByName("augment");
		id = 10;
		_player = newPlayer;
	}

	@Override
	public void execute() {
		AugmentBox.Show(_player);
	}
}
