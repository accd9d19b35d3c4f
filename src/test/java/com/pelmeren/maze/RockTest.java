/*
 * Uses a school 0, level 5 spell to teleport the party ten cells east of the entrance. It checks
 * that the in-stone count rises by one and that every member is dead.
 */
package com.pelmeren.maze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.party.MParty;

/** TELEPORT ten cells east lands in the rock at 1F (10,0): the whole party dies. */
public class RockTest extends MazeTest {
	@Test
	public void rock() {
		enterMaze();
		Player p = wizard(0, 5, 1);
		p.Magic[15] = true;
		// Copied before casting, so the last loop checks these same members whatever the party
		// list holds afterwards.
		ICharacter[] party = MParty.getNowParty().getParty().toArray(new ICharacter[0]);
		int stones = Chronicles.getCount(ChronicleEnum.IN_STONE_COUNT);
		castFromCamp();
		press("enter", "down", "enter", "down");
		for (int i = 0; i < 10; i++)
			press("right");
		press("enter", "enter", "enter");
		assertEquals(stones + 1, Chronicles.getCount(ChronicleEnum.IN_STONE_COUNT));
		for (ICharacter c : party)
			assertTrue(c.getStateList().isDead());
	}
}
