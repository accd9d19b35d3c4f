/*
 * Checks the state right after start-up: the castle window has focus and is visible, and every
 * master list reached through getInstance holds data. The Map-backed lists and the
 * Collection-backed lists sit in two arrays, so one loop checks each kind. Each failure message is
 * the list's class name.
 */
package com.pelmeren.mainview;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collection;
import java.util.Map;

import org.junit.Test;

import com.pelmeren.GameTest;
import com.pelmeren.character.AllMonster;
import com.pelmeren.character.DeadCharacters;
import com.pelmeren.character.MonsterAugmentList;
import com.pelmeren.chronicle.signet.SignetMasters;
import com.pelmeren.command.commandbase.COMMAND_KEY;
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

public class StartTest extends GameTest {
	@Test
	public void theGameStartsOnTheCastleMenuWithEveryListLoaded() {
		// Focus and visibility are separate conditions, so both are asserted.
		assertSame(window(COMMAND_KEY.CASTLE), focus());
		assertTrue(window(COMMAND_KEY.CASTLE).isVisible());
		// An entry must be a Map to go in this array, which is why MagicMasterList, AllItem and
		// similar lists sit in the Collection array below.
		for (Map<?, ?> m : new Map<?, ?>[] { MaterialMasterList.getInstance(), FamilyMasterList.getInstance(),
				EffectMasterList.getInstance(), ElementmasterList.getInstance(), StateMasterList.getInstance(),
				SignetMasters.getInstance(), ItemAugmentList.getInstance(), FoodAugmentList.getInstance(), MonsterAugmentList.getInstance(),
				TacticsConditionMasterList.getInstance(), TacticsActionMasterList.getInstance(),
				TacticsTargetMasterList.getInstance(), TacticsMasterList.getInstance(),
				AddAttackMasterList.getInstance(), RaceMasterList.getInstance(), JobList.getInstance(),
				ItemTypeList.getInstance(), FoodMasterList.getInstance(), SiteMasterList.getInstance(),
				TargetMasterList.getInstance(), ModiferMasterList.getInstance(), EventItemList.getInstance(),
				ComposeMasterList.getInstance() }) {
			// getClass() gives the runtime class, so a failure names the empty list's own class.
			assertFalse(m.getClass().getSimpleName(), m.isEmpty());
		}
		// DeadCharacters is in this array, so the dead-characters asset has to yield at least one
		// entry for start-up to pass.
		for (Collection<?> c : new Collection<?>[] { MagicMasterList.getInstance(), AllItem.getInstance(),
				AllMonster.getInstance(), AllMonsterGroup.getInstance(), EventList.getInstance(),
				DeadCharacters.getInstance() }) {
			assertFalse(c.getClass().getSimpleName(), c.isEmpty());
		}
	}
}
