package com.pelmeren.command.battle;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;

/**
 * 戦闘時のコマンド「連続同行」の実行クラス
 */
public class RepeatAuto extends CommandBase implements IBattleBase {
	//戦闘時用
	public RepeatAuto(){
		text = Main.getTextByName("battle_command_repert_auto");
		id = 12;
	}
	@Override
	public void execute() {
	}

	@Override
	public int execute(Player player) {
		// No canBattle check is made here; every member repeats its previous action and the turn starts.
		for(ICharacter p : MParty.getNowParty().getParty()){
			p.copyBattleActionFromBrfore();
		}
		return 2;//連続同行
	}
}
