/*
 * Sets a spell cast as a player's battle action. It first rejects, with a message, a player who is
 * silenced, has learned no spell or has learned no battle spell. Otherwise it opens the spell-type
 * and spell windows, checks MP for the chosen spell's class and level, asks for targets and stores
 * a MagicAttack. It returns 1 only when an action is stored. Every refusal or cancel returns 0,
 * which sends control back to command input.
 */
package com.pelmeren.command.battle;

import com.pelmeren.battle.MagicAttack;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.magic.IMagic;
import com.pelmeren.magic.MagicMasterList;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectMagic;
import com.pelmeren.window.SelectMagicType;

/**
 * 戦闘時のコマンド「呪文」の実行クラス
 */
public class Spell extends CommandBase implements IBattleBase {
	//戦闘時用
	public Spell(){
		text = Main.getTextByName("spell");
		id = 3;
	}
	@Override
	public void execute() {
	}

	/**
	 * 戦闘中の呪文を唱える
	 * 戦闘に呪文の発動を設定
	 * ・沈黙状態で唱えられない
	 * ・呪文を習得していない
	 * ・戦闘呪文を習得していない
	 * ・MP不足
	 * @param Player ActionKeyの入力があったプレイヤー
	 * @return int 戦闘時アクションが設定されたならば1
	 */
	@Override
	public int execute(Player player) {
		int result = 0;//戦闘内アクション未実行(データ不足などで復帰)
		//沈黙状態で唱えられない
		if(!player.getStateList().canCastMagic()){
			MessageBox.Show(player.getName() + Main.getTextByName("was_not_cast_spell"));
		} else if(!player.isLeardSpell()) {
			//呪文を習得していない
			MessageBox.Show(player.getName() + Main.getTextByName("not_learn_spell"));
		} else if(!player.isLeardBattleSpell()) {
			//戦闘呪文を習得していない
			MessageBox.Show(player.getName() + Main.getTextByName("not_learn_spell_in_battle"));
		} else {
			//選択したい呪文の種別選択
			int type = 0;
			// An ID of 0 or more means a spell was cast earlier in battle, and its class
			// preselects the type window. Otherwise class 0 is offered. A type of -1 is treated as
			// cancelled.
			int beforSpellID = player.getBeforBattleSpellID();
			if(-1 < beforSpellID){
				IMagic beforeMagic = MagicMasterList.getInstance().get(beforSpellID);
				type =  SelectMagicType.getInstance().getMagicType(beforeMagic.getClassID());
			}else{
				type = SelectMagicType.getInstance().getMagicType(0);
			}
			if(type != -1){
				IMagic mgc = SelectMagic.selectBattleSpell(player,type);
				if( mgc != null){
					//Spellの消費MPが現在MP以下SpellID
					if(!player.existMp(mgc.getClassID(),mgc.getLV())){
						//MP不足
						MessageBox.Show(player.getName() + Main.getTextByName("not_enough_mp"));
					} else {
						//データ不足に対応するため、選択した呪文をキャスターに読み込ませておく
						player.setCastSpellID(mgc.getID());
						// Both IDs are stored before targets are chosen, so a spell the player
						// later cancels at target selection is still remembered as the last one.
						player.setBeforBattleSpellID(mgc.getID());
						AbsParty<ICharacter> newTarget = GetTarget.getTarget(mgc.getTarget(), mgc.getRange());
						// A null or empty target party means no target was chosen, so no action is
						// set.
						if( newTarget == null || newTarget.size() == 0){
							result = 0;
						} else {
							player.setBattleAction(new MagicAttack(player,newTarget));
							result = 1;//戦闘リリーフ
						}
					}
				}
			}
		}
		return result;
	}
}
