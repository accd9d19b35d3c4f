/*
 * Rolls whether the party escapes a battle, then either ends the battle and returns to the maze or
 * gives every member no action for this turn. It returns 0 when battle mode ends and 2 when the
 * battle turn goes on. An event battle can only be left when the event list allows running away,
 * whatever the dice say.
 */
package com.pelmeren.command.battle;

import com.pelmeren.battle.Battle;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.character.characterexecute.EffectBattleEnd;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.event.EventList;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

/**
 * 戦闘中に表示されるコマンド「逃げる」の実行クラス
 */
public class Runaway extends CommandBase implements IBattleBase{
	public Runaway(){
		text = Main.getTextByName("run");
		id = 5;
	}

	@Override
	public void execute() {

	}

	/**
	 * コマンドを実行（逃げるをどうかのチェック、逃げるではなく全員にノーアクション指定する）
	 * 逃げる成功失敗処理
	 */
	@Override
	public int execute(Player p) {
		int result = 2;//戦闘内処理継続(未入力または逃げるに失敗)
		boolean blnRun = false;
		// The first roll settles the outcome outright at the edges: a roll of 3 escapes, a roll of
		// 97 fails, and a roll of 50 falls through to the per-member rolls.
		int intR = Dice.get100();
		if(intR < 5){//非常に低い確率でパーティ全員が逃げる
			blnRun = true;
		}else if(95 < intR)blnRun = false;
		else{
			for(ICharacter player : MParty.getNowParty().getParty()){
				// Each member rolls against agility plus augment agility plus the run bonus. The
				// first roll above 4 lets the whole party escape, and the loop stops there. With
				// an empty party, blnRun stays false.
				if(4 < Dice.getValue(1, player.getParameterList().getAgiValue() + player.getAllAugmentData().getParameter().getAgiValue()+player.getAllAugmentData().getRun(), 0)){
					blnRun = true;
					break;
				}
				blnRun = false;
			}
		}
		MessageBox.ShowRes("party_run_away");
		// This check comes before blnRun, so a blocked event battle ignores a successful roll.
		if(Battle.getInstance().isEventBattle() && !EventList.getInstance().isRunaway()){
			MessageBox.ShowRes("not_escape");
			MParty.getNowParty().setAllNoAction();
		}else if(blnRun){//逃げる
			// The escape path hides both battle windows, moves the party's location back and
			// applies the battle-end effect to everyone before switching to the maze view.
			Battle.getInstance().setEventBattle(false);
			Chronicles.addCount(ChronicleEnum.RUNAWAY_COUNT, 1);
			MessageBox.setBattleEnd();
			MainWindow.hideWindow(COMMAND_KEY.BattleCommand);
			MainWindow.hideWindow(COMMAND_KEY.SelectMonster);
			MParty.getNowParty().getLocate().moveBack();
			MParty.getNowParty().ExecuteAll(new EffectBattleEnd());
			MainView.setMaze();
			result = 0;//戦闘モード終了
		}else{//逃げないor逃げれない等
			MessageBox.ShowRes("failed_escape");
			MParty.getNowParty().setAllNoAction();
			result = 2;//戦闘内処理継続
		}
		return result;
	}

}
