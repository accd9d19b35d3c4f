/*
 * Picks an inspectable party item and opens the detail box, passing the acting player's level
 * along with the item.
 */
package com.pelmeren.command.state;

import com.pelmeren.character.Player;
import com.pelmeren.item.HaveItem;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.InspectItemBox;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectPartyItem;

/**
 * パーティの識別済みアイテムを調べる(詳しさはレベルによる)
 */
public class InspectItem extends StateCommand {
	public InspectItem(Player newPlayer) {
		text = Main.getTextByName("inspect");
		id = 7;
		_player = newPlayer;
	}

	@Override
	public void execute() {
		// Checked first, so a party with nothing to inspect gets a message rather than an empty
		// picker.
		if (SelectPartyItem.existInspect()) {
			HaveItem h = SelectPartyItem.selectInspect();
			if (h != null) {
				InspectItemBox.show(h.getItem(), _player.getLV());
			}
		} else {
			MessageBox.ShowRes("not_have_item");
		}
	}
}
