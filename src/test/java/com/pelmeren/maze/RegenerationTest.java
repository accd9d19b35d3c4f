package com.pelmeren.maze;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.pelmeren.augment.Augment;
import com.pelmeren.character.Player;
import com.pelmeren.party.MParty;

/** A member whose awakened potential is stamina 3 gains 3 HP on each step, none on a turn. */
public class RegenerationTest extends MazeTest {
	@Test
	public void regenerates() {
		enterMaze();
		Player p = (Player) MParty.getNowParty().getParty().get(0);
		p.setPotential(0);
		p.setPotentialAugment(new Augment(10, 0, 3));
		p.setEquipEffect();
		p.getHP().setValue(1);
		press("down");
		assertEquals(1, p.getHP().getValue());
		press("up");
		assertEquals(4, p.getHP().getValue());
	}
}
