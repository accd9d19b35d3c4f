/*
 * After a yes/no confirmation, drains one level from the caster, moves the party to the start
 * position and reports the return; on no, _Message stays empty.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.YesNoBox;

/**
 * カステルリターンの処理
 */
public class Return extends AbsMagic {

	/**
	 * カステルリターンの処理
	 */
	@Override
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget) {
		_Message.delete(0, _Message.length());
		// The confirmation gates every effect, including the level cost.
		if(YesNoBox.Show(Main.getTextByName("magic_castle_return_is"))){
			MessageBox.Show(newCaster.getName() + Main.getFormattedText("lv_drain", 1));
			((Player)newCaster).DrinLV(1);
			MParty.getNowParty().getLocate().SetStartPosition();
			_Message.append(Main.getTextByName("magic_castle_return"));
		}
	}

}
