/*
 * Sets a battle action for every member of the current party in one step, then returns 2 so the
 * caller moves on to the battle sequence. A member who can battle and whose weapon reach fits
 * their party position gets a normal attack on the first monster of the first monster group. A
 * member who can battle but is out of reach defends, and a member who cannot battle gets no
 * action. isRange decides reach from the equipped primary weapon and the party position.
 */
package com.pelmeren.command.battle;

import com.pelmeren.battle.Battle;
import com.pelmeren.battle.Defense;
import com.pelmeren.battle.NoAction;
import com.pelmeren.battle.NormalAttackOfPlayer;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.item.Item;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;
import com.pelmeren.party.MonsterParty;

/**
 * 戦闘時のコマンド「全自動」の実行クラス
 */
public class NormalAuto extends CommandBase implements IBattleBase {
	//戦闘時用
	public NormalAuto(){
		text = Main.getTextByName("battle_command_normal_auto");
		id = 11;
	}
	@Override
	public void execute() {

	}

	/**
	 * 全員に通常攻撃を指示
	 * @param Player コマンドを実行するプレイヤー(未使用)
	 * @return int 戦闘時アクションが実行されたならば2
	 */
	@Override
	public int execute(Player player) {
		// Every acting member targets the first member of the first monster group.
		MonsterParty mp = Battle.getInstance().getMonsterParty().getParty().get(0);
		for(ICharacter p : MParty.getNowParty().getParty()){
			if(p.getStateList().canBattle()){
				// The cast requires every party member to be a Player instance; any other
				// ICharacter would throw ClassCastException here.
				if(isRange((Player)p)){
					// A fresh one-member target party is built for each attacker, so attackers
					// never share one target list.
					AbsParty<ICharacter> newTarget = new AbsParty<ICharacter>();
					ICharacter newCha = mp.getParty().get(0);
					newTarget.add(newCha);
					p.setBattleAction(new NormalAttackOfPlayer((Player)p,newTarget));
				}else{
					p.setBattleAction(new Defense(p));
				}
			}else{
				p.setBattleAction(new NoAction());
			}
		}
		return 2;//戦闘シーケンス
	}

	/**
	 * キャラクターの攻撃範囲の近中遠を判断
	 * @param player
	 * @return boolean
	 */
	private boolean isRange(Player player){
		boolean inRange = false;
		Item i = player.getHaveItemList().getEquipPrimaryWeapon();
		if(i != null){
			// Range 0 counts as close reach and works only from positions up to 3; any other range
			// reaches from every position. With no weapon the same position rule applies, e.g.
			// position 5 unarmed gives false, so that member defends.
			if(i.getRange() == 0){
				if(3 >= player.getPartyPos()){
					inRange = true;
				}
			}else{
				inRange = true;
			}
		}else{
			if(3 >= player.getPartyPos()){
				inRange = true;
			}
		}
		return inRange;
	}
}
