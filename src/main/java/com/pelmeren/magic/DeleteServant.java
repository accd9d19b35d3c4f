/*
 * Dismisses the current party's summoned monsters: it clears them from both party and battle,
 * appends the dismissal text and hides the summon window. With no summon, execute leaves _Message
 * untouched.
 */
package com.pelmeren.magic;

import com.pelmeren.battle.Battle;
import com.pelmeren.character.ICharacter;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;

public class DeleteServant extends AbsMagic {

	/**
	 * 召喚したモンスターを消去する
	 * @param newCaster 魔法の使い手
	 * @param newTarget 呪文対象
	 */
	@Override
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget) {
		if(MParty.getNowParty().getSummonMonsterParty() != null){

			setCastMessage(newCaster.getName());
			// Cleared in both places so that party and battle agree no summon remains.
			MParty.getNowParty().setSummonMonsterParty(null);
			Battle.getInstance().setSummonParty(null);
			_Message.append(Main.getTextByName("magic_summon_monster_delete"));
			MainWindow.hideWindow(COMMAND_KEY.SummonMonsterWindow);
		}
	}
}
