/*
 * Lets the player pick one of four spell schools and shows that school's page of their spellbook.
 * The zero-based pick index goes to MagicBookBox.Show along with the player's Magic, and
 * cancelling shows nothing.
 */
package com.pelmeren.command.state;

import com.pelmeren.character.Player;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.MagicBookBox;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;

public class ReadSpellBook extends StateCommand {
	public ReadSpellBook(Player newPlayer) {
		text = Main.getTextByName("read");
		id = 8;
		_player = newPlayer;
	}

	@Override
	public void execute() {
		ArrayList<String> newList = new ArrayList<String>();
		newList.add(Main.getTextByName("wizard"));
		newList.add(Main.getTextByName("priest"));
		newList.add(Main.getTextByName("alchemist"));
		newList.add(Main.getTextByName("yinyang"));

		int intIndex = SelectBox.show(newList);
		if (-1 < intIndex) {
			MagicBookBox.Show(_player.Magic, intIndex);
		}
	}
}
