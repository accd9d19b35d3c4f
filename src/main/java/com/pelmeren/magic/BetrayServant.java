/*
 * Spell that moves the player party's summoned monsters to the enemy side. When the battle has
 * fewer than four monster groups and a summon party exists, it builds a new identified
 * MonsterParty of freshly created monsters with the same IDs and adds it to the battle's monster
 * party. It then drops the summon party. If either condition fails, the cast does nothing and the
 * message is left as it was.
 */
package com.pelmeren.magic;

import com.pelmeren.battle.Battle;
import com.pelmeren.character.AllMonster;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;
import com.pelmeren.party.MonsterAllParty;
import com.pelmeren.party.MonsterParty;
import com.pelmeren.party.SummonMonsterParty;

/**
 * 味方のサモンモンスターを裏切らせて敵側に加える
 *
 */
public class BetrayServant extends AbsMagic
{

	/* (非 Javadoc)
	 * @see com.pelmeren.magic.AbsMagic#execute(com.pelmeren.character.ICharacter, com.pelmeren.party.AbsParty)
	 */
	@Override
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget)
	{
		int intMonCount;
		MonsterAllParty monParty;
		Monster newMonster;
		MonsterParty newMp;
		int id;
		
		SummonMonsterParty smp;
		
		monParty = Battle.getInstance().getMonsterParty();
		if(monParty.getParty().size() <4)
		{
			if(MParty.getNowParty().getSummonMonsterParty()!= null)
			{
				setCastMessage(newCaster.getName());
				smp = MParty.getNowParty().getSummonMonsterParty();
				intMonCount = smp.getParty().size();
				newMp = new MonsterParty();
				newMp.setIdentfy(true);
				for(int j=0;j<intMonCount;j++)
				{
					id = smp.getParty().get(j).getID();
					newMonster = AllMonster.createNewMonster(newMp.getParty(), id,true);
					newMp.getParty().add(newMonster);
				}
				
				monParty.getParty().add(newMp);
				
				// The party and the battle each hold the summon party, so both are cleared and its
				// window hidden; the servants no longer remain on the player's side.
				MParty.getNowParty().setSummonMonsterParty(null);
				Battle.getInstance().setSummonParty(null);
				_Message.append(Main.getTextByName("magic_summon_monster_betray"));
				
				MainWindow.hideWindow(COMMAND_KEY.SummonMonsterWindow);
				 
			}
			
		}
	}
}
