/*
 * Battle action that adds a new group of the given monster ID to the battle's monster party and
 * then shows a message. It does this only while there are fewer than four groups.
 */
package com.pelmeren.battle;

import com.pelmeren.character.AllMonster;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MonsterAllParty;
import com.pelmeren.party.MonsterParty;
import com.pelmeren.window.MessageBox;

public class Summon  extends AbsBattleAction {

	private int summonMonsterID = 0;

	public Summon(final ICharacter newAttacker,final AbsParty<ICharacter> newTarget, final int id){

		this.attacker = newAttacker;
		this.targetParty = newTarget;
		summonMonsterID = id;
	}

	/* (非 Javadoc)
	 * @see com.pelmeren.battle.AbsBattleAction#getCommand()
	 */
	@Override
	public String getCommand() {
		return "";
	}

	/* (非 Javadoc)
	 * @see com.pelmeren.battle.AbsBattleAction#execute()
	 */
	@Override
	public void execute() {
		final Battle b = Battle.getInstance();
		MonsterAllParty monParty = b.getMonsterParty();
		// With four or more groups, nothing is created and no message is shown.
		if(monParty.getParty().size() < 4){
			// This first instance is built with no party and is never added; it only supplies the
			// group size and the name used in the message.
			final Monster newMonsterMain = AllMonster.createNewMonster(null, summonMonsterID,true);
			int intMonCount = newMonsterMain.getNewEncountCount();
			final MonsterParty newMp = new MonsterParty();
			newMp.setIdentfy(true);
			// Each member is created against the new group's list and linked back to that group.
			for(int j = 0; j < intMonCount; j++){
				final Monster newMonster = AllMonster.createNewMonster(newMp.getParty(), summonMonsterID,true);
				newMp.getParty().add(newMonster);
				newMonster.setParty(newMp);
			}


			monParty.getParty().add(newMp);

	        MessageBox.Show(attacker.getName() + Main.getFormattedText("summon_monster", newMonsterMain.getName()));


		}
	}
}
