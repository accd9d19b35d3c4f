/*
 * Makes the second member a level 5 holder of job 5 and gives the first member an item that starts
 * unidentified. It then drives the camp menus to identify that item and inspect it.
 */
package com.pelmeren.maze;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.character.Player;
import com.pelmeren.item.HaveItem;
import com.pelmeren.masters.job.JobList;
import com.pelmeren.party.MParty;
import com.pelmeren.window.InspectItemBox;

/** The wizard, made a level 5 sage, identifies the fighter's unknown armor, then inspects it. */
public class IdentifyTest extends MazeTest {
	@Test
	public void identify() {
		enterMaze();
		Player f = (Player) MParty.getNowParty().getParty().get(0);
		Player s = (Player) MParty.getNowParty().getParty().get(1);
		s.setJob(JobList.getNewInstance(5));
		s.setLV(5);
		f.getHaveItemList().addHaveItem(6, false, false, false, true);
		// Taken before the keys, so the isIdent check looks at this same entry.
		HaveItem h = f.getHaveItemList().get(0);
		press("cancel", "enter", "down", "enter", "down", "enter", "enter", "enter");
		assertTrue(h.isIdent());
		press("down", "enter", "enter");
		assertSame(InspectItemBox.getInstance(), focus());
	}
}
