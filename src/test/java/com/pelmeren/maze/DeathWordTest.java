package com.pelmeren.maze;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.CommandList;
import com.pelmeren.masters.resist.Resist;
import com.pelmeren.trap.DeathWord;
import com.pelmeren.treasure.Gold;

/**
 * Death word: the dead fighter opens the chest (the member list shows him as DEAD), the trap strikes the living
 * wizard, and she is spared, being immune to bad states.
 */
public class DeathWordTest extends ChestMenuTest {
	@Test
	public void immuneMembersLive() {
		toChest(DeathWord.class, new Gold());
		Player fighter = member(0);
		fighter.setDead();
		Player wizard = member(1);
		wizard.getParameterList().getLuk().setValue(99);
		wizard.getResist().add(new Resist(65, 100));
		press("down", "down", "down", "down", "enter");
		String row = ((CommandList) focus()).get(0).getCommandText();
		assertTrue(row, row.startsWith(fighter.getName()) && row.endsWith("DEAD"));
		press("enter");
		closeBoxes();
		assertFalse(wizard.isDead());
	}
}
