/*
 * Summons helper monsters for the caster's party. A monster type is picked from the current
 * party's location using _Da, _Db and _Dc, then a new summon party of copies of it is built and
 * attached to the current party. On success the summon window is shown and a chronicle counter
 * rises; with no match, only a miss message is written.
 */
package com.pelmeren.magic;

import com.pelmeren.MasterFixValue;
import com.pelmeren.character.AllMonster;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.IMonster;
import com.pelmeren.character.SummonMonster;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.AllMonsterGroup;
import com.pelmeren.party.MParty;
import com.pelmeren.party.SummonMonsterParty;

public class Summon extends AbsMagic {
	@Override
	public void execute(ICharacter newCaster,
			AbsParty<ICharacter> newTarget) {
		super.setCastMessage(newCaster.getName());

		IMonster newMonsterMain = AllMonsterGroup.getInstance()
				.getSummonMonsterID(
						MParty.getNowParty().getLocate(), _Da, _Db, _Dc);

		if (newMonsterMain != null) {
			// The count is the monster's encounter count plus the caster's summon augment, capped
			// by MONSTER_PARTY_MAX_COUNT; for example 3 plus 2 gives 5, which is then reduced to
			// the cap if the cap is lower.
			int intMonCount = newMonsterMain.getNewEncountCount();
			intMonCount += newCaster.getAllAugmentData().getSummonCount();
			if (MasterFixValue.MONSTER_PARTY_MAX_COUNT < intMonCount) {
				intMonCount = MasterFixValue.MONSTER_PARTY_MAX_COUNT;
			}
			SummonMonsterParty newMp = new SummonMonsterParty();
			IMonster newMonster = null;
			for (int j = 0; j < intMonCount; j++) {
				newMonster = AllMonster.createNewSummonMonster(newMp.getParty(),
						newMonsterMain.getID(), true);
				// The cast needs createNewSummonMonster to return a SummonMonster; any other type
				// throws ClassCastException.
				SummonMonster sm = (SummonMonster)newMonster;
				newMp.getParty().add( sm );
				newMonster.setParty(newMp);
			}
			MParty.getNowParty().setSummonMonsterParty(newMp);
			// The message names the last monster created in the loop.
			this._Message.append(newCaster
					.getName()
					+ Main.getFormattedText("summon_monster", newMonster.getName()));
			MainWindow.setVisivleWindow(COMMAND_KEY.SummonMonsterWindow);
			Chronicles.addCount(ChronicleEnum.SUMMON_COUNT, 1);
		} else {
			this._Message.append(newCaster.getName()
					+ Main.getTextByName("magic_summon_monster_miss"));
		}
	}
}
