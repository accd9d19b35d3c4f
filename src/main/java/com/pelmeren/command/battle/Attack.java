/*
 * Lets a player pick a monster group and sets a normal attack on that group's first monster,
 * unless the group is out of reach. Returns 1 to move the menu to the next player, 0 to stay.
 */
package com.pelmeren.command.battle;

import com.pelmeren.battle.NormalAttackOfPlayer;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MonsterParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectMonster;

public class Attack extends CommandBase implements IBattleBase{
	public Attack(){
		text=Main.getTextByName("fight");//戦う
		id=1;
	}
	public void execute(){
	}
	public int execute(Player player) {
		MonsterParty mp = SelectMonster.selectMonster();
		if( mp != null){
			if(isRange(SelectMonster.getSelectedIndex(),player)){
				AbsParty<ICharacter> newTarget = new AbsParty<ICharacter>();
				ICharacter newCha = mp.getParty().get(0);
				newTarget.add(newCha);
				player.setBattleAction(new NormalAttackOfPlayer(player,newTarget));
				return 1;
			}else{
				MessageBox.Show(Main.getTextByName("out_of_range"));		
			}
		}	
		return 0;
	}
	private boolean isRange(int index,Player player){
		// Groups at index 0 and 1 are always reachable; later groups need a range 2 weapon, or
		// range 1 from party position below 3. For example, index 2 with range 1 from position 3
		// gives false.
		if(1<index){
			com.pelmeren.item.Item i = player.getHaveItemList().getEquipPrimaryWeapon();
			if(i!=null){
				if(i.getRange()==2){
				}else if(i.getRange()==1){
					if(player.getPartyPos()>=3)return false;
				}else{
					return false;
				}
			
			}else{
				return false;
			}
		}
		return true;
	}

}
