package com.pelmeren.maze;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.pelmeren.character.Player;
import com.pelmeren.masters.resist.Resist;
import com.pelmeren.trap.EnegyDrain;
import com.pelmeren.treasure.Gold;

/** Energy drain: the dead fighter opens the chest, the trap strikes the living wizard, and she keeps her level, being immune to bad states. */
public class EnergyDrainTest extends ChestMenuTest {
	@Test
	public void immuneMembersKeepTheirLevel() {
		toChest(EnegyDrain.class, new Gold());
		member(0).setDead();
		Player wizard = member(1);
		wizard.setLV(5);
		wizard.getParameterList().getLuk().setValue(99);
		wizard.getResist().add(new Resist(65, 100));
		press("down", "down", "down", "down", "enter", "enter");
		closeBoxes();
		assertEquals(5, wizard.getLV());
	}
}
