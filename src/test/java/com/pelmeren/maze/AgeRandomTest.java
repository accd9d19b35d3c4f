package com.pelmeren.maze;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.pelmeren.character.Player;
import com.pelmeren.party.MParty;

/** The aging square at 1F (12,2) (its dice always beat 0): every member grows a year older. */
public class AgeRandomTest extends MazeTest {
	@Test
	public void older() {
		enterMaze();
		Player a = (Player) MParty.getNowParty().getParty().get(0);
		Player b = (Player) MParty.getNowParty().getParty().get(1);
		int ageA = a.getAge(), ageB = b.getAge();
		stepIn();
		press("right", "up", "up", "up", "up", "up", "up", "up", "up", "left", "up");
		assertEquals(12, here().X);
		assertEquals(ageA + 1, a.getAge());
		assertEquals(ageB + 1, b.getAge());
	}
}
