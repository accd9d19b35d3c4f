/*
 * Fills every master-data singleton from the Android Context in one fixed sequence when
 * constructed. Base tables such as materials, elements and states load first, then the augment,
 * tactics, race, job, item-type, food and magic lists. Expedition tables follow, and finally
 * items, monsters, monster groups, events, dead characters and compose data.
 */
package com.pelmeren.mainview;

import android.content.Context;

import com.pelmeren.character.AllMonster;
import com.pelmeren.character.DeadCharacters;
import com.pelmeren.character.MonsterAugmentList;
import com.pelmeren.chronicle.signet.SignetMasters;
import com.pelmeren.compose.ComposeMasterList;
import com.pelmeren.event.EventList;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.ItemAugmentList;
import com.pelmeren.item.eventitem.EventItemList;
import com.pelmeren.item.itemtype.ItemTypeList;
import com.pelmeren.magic.MagicMasterList;
import com.pelmeren.masters.addattack.AddAttackMasterList;
import com.pelmeren.masters.effect.EffectMasterList;
import com.pelmeren.masters.element.ElementmasterList;
import com.pelmeren.masters.expeditionary.modifier.ModiferMasterList;
import com.pelmeren.masters.expeditionary.site.SiteMasterList;
import com.pelmeren.masters.expeditionary.target.TargetMasterList;
import com.pelmeren.masters.family.FamilyMasterList;
import com.pelmeren.masters.food.FoodAugmentList;
import com.pelmeren.masters.food.FoodMasterList;
import com.pelmeren.masters.job.JobList;
import com.pelmeren.masters.race.RaceMasterList;
import com.pelmeren.material.MaterialMasterList;
import com.pelmeren.party.AllMonsterGroup;
import com.pelmeren.state.StateMasterList;
import com.pelmeren.tactics.TacticsMasterList;
import com.pelmeren.tactics.action.TacticsActionMasterList;
import com.pelmeren.tactics.condition.TacticsConditionMasterList;
import com.pelmeren.tactics.target.TacticsTargetMasterList;

public class LoadAllData {
	/**
	 * Each Load finishes before the next begins, so a list that reads another while loading must
	 * stay below it in this sequence.
	 */
	public LoadAllData(Context c){
		MaterialMasterList.getInstance().Load(c);
		FamilyMasterList.getInstance().Load(c);
		EffectMasterList.getInstance().Load(c);
		ElementmasterList.getInstance().Load(c);
		StateMasterList.getInstance().Load(c);
		SignetMasters.getInstance().Load(c);
		//Item系
		ItemAugmentList.getInstance().Load(c);
		FoodAugmentList.getInstance().Load(c);
		MonsterAugmentList.getInstance().Load(c);
		TacticsConditionMasterList.getInstance().Load(c);
		TacticsActionMasterList.getInstance().Load(c);
		TacticsTargetMasterList.getInstance().Load(c);
		TacticsMasterList.getInstance().Load(c);
		AddAttackMasterList.getInstance().Load(c);
		RaceMasterList.getInstance().Load(c);
		JobList.getInstance().Load(c);
		ItemTypeList.getInstance().Load(c);
		FoodMasterList.getInstance().Load(c);
		MagicMasterList.getInstance().Load(c);
		
		//遠征
		SiteMasterList.getInstance().Load(c);
		TargetMasterList.getInstance().Load(c);
		ModiferMasterList.getInstance().Load(c);
		EventItemList.getInstance().Load(c);
		AllItem.getInstance().Load(c);
		AllMonster.getInstance().Load(c);
		// Summon later queries this group list by party location for summon candidates, so it must
		// be loaded before any summon is cast.
		AllMonsterGroup.getInstance().Load(c);
		// EventList is the only entry here loaded through loadData rather than Load.
		EventList.getInstance().loadData(c);
		DeadCharacters.getInstance().Load(c);
		ComposeMasterList.getInstance().Load(c);
	}
}
