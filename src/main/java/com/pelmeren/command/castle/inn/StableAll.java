/*
 * For each member of the current party who can act, counts one stable stay in the chronicles, ages
 * the member, checks level ups and applies the shared inn rest. Members who cannot act are skipped
 * without a message.
 */
package com.pelmeren.command.castle.inn;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

/**
 * 宿屋全体を利用した場合
 */
public class StableAll extends CommandBase{

	public StableAll() {
		text = Main.getTextByName("all_Stables");
		id = 0;
	}

	/**
	 * 全員が宿泊できるわけではない
	 */
	@Override
	public void execute() {
		for (ICharacter c : MParty.getNowParty().getParty()) {
			// The cast requires every party entry to be a Player, and any other ICharacter throws
			// ClassCastException.
			Player p = (Player) c;
			if (p.getStateList().canAction()){
				// Adds one per resting member, so a party of four members who can act adds four.
				Chronicles.addCount(ChronicleEnum.STABLE_COUNT, 1);
				MessageBox.Show(p.getName() + Main.getTextByName("is_sleeping"));
				p.aging();
				p.LVUp();
				p.RestInn();//宿屋共通処理
			}
		}
	}
}
