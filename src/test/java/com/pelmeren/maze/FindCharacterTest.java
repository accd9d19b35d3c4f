package com.pelmeren.maze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import com.pelmeren.character.ICharacter;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;

/** A member left at the party's cell by another party is found from the camp and joins. */
public class FindCharacterTest extends MazeTest {
	@Test
	public void find() {
		enterMaze();
		PlayerParty pt = MParty.getNowParty();
		pt.copyLocateToPlayer();
		ICharacter t = pt.getParty().remove(1);
		t.setPartyNo(pt.getPartyNo() + 1);
		press("cancel", "down", "down", "down", "down", "enter", "enter", "enter");
		assertSame(t, pt.getParty().get(1));
		assertEquals(pt.getPartyNo(), t.getPartyNo());
	}
}
