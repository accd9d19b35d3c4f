package com.pelmeren.maze;

import static org.junit.Assert.assertSame;

import org.junit.Test;

import com.pelmeren.character.Player;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MagicBookBox;

/** Left and right switch the status screen from member to member (wrapping); the wizard reads her spell book. */
public class ReadSpellBookTest extends MazeTest {
	@Test
	public void read() {
		enterMaze();
		Player w = (Player) MParty.getNowParty().getParty().get(1);
		press("cancel", "enter", "enter", "left", "right", "right", "down", "down", "down", "down", "down", "enter", "enter");
		assertSame(MagicBookBox.getInstance(), focus());
		assertSame(w.Magic, MagicBookBox.getInstance()._Magic);
	}
}
