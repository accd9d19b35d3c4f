/*
 * Lets the player pick one unidentified party item, marks it identified and reports its name.
 */
package com.pelmeren.command.state;

import com.pelmeren.character.Player;
import com.pelmeren.item.HaveItem;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectPartyItem;

/**
 * パーティの未識別品を鑑定する(無料)
 */
public class IdentItem extends StateCommand {
	public IdentItem(Player newPlayer) {
		text = Main.getTextByName("identify");
		id = 3;
		_player = newPlayer;
	}

	@Override
	public void execute() {
		// The existence check comes first, so an empty pool shows a message instead of an empty
		// picker.
		if (SelectPartyItem.existUnident()) {
			HaveItem h = SelectPartyItem.selectUnident();
			if (h != null) {
				h.setIdent();
				MessageBox.Show(Main.getTextByName("Identified") + h.getItem().getName());
			}
		} else {
			MessageBox.ShowRes("no_identification");
		}
	}
}
