/*
 * Captures the quest list's size and its element 0 before the presses. This lets the assertions
 * show that exactly that quest was removed and that nothing else was.
 */
package com.pelmeren.town;

import static org.junit.Assert.*;

import org.junit.Test;

import com.pelmeren.GameTest;
import com.pelmeren.expeditionary.ExpeditionaryList;
import com.pelmeren.expeditionary.IExpeditionary;

/** Expedition > delete a quest: the chosen quest is gone. */
public class DeleteQuestTest extends GameTest {
	@Override
	protected String save() {
		return "party.db";
	}

	@Test
	public void deleteAQuest() {
		ExpeditionaryList l = ExpeditionaryList.getInstance();
		int n = l.size();
		IExpeditionary q = l.get(0);
		host.press("right", "down", "enter", "down", "enter", "enter", "enter", "enter");
		assertEquals(n - 1, l.size());
		assertFalse(l.contains(q));
	}
}
