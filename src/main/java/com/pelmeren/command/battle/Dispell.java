/*
 * Sets a dispel-undead action aimed at every monster in the group the player selects; returns 1 to
 * move to the next player, or 0 when no group is chosen.
 */
package com.pelmeren.command.battle;

import com.pelmeren.battle.DispelUndead;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MonsterParty;
import com.pelmeren.window.SelectMonster;

public class Dispell extends CommandBase implements IBattleBase {
	public Dispell(){
		text= Main.getTextByName("uncursed");//解呪
		id=6;
	}
	
	@Override
	public void execute() {		
	}

	public int execute(Player player) {
		MonsterParty mp = SelectMonster.selectMonster();
		if( mp != null){	
			AbsParty<ICharacter> newTarget = new AbsParty<ICharacter>();
			// Unlike Attack, which takes only the first monster, this makes the whole group the
			// target.
			for(ICharacter monster : mp.getParty()){
				newTarget.add(monster);
			}
			player.setBattleAction(new DispelUndead(player,newTarget));
			return 1;					
		}
		return 0;
	}
}
