/*
 * Drives the temple's collect-the-dead command by simulated key presses on the away.db save, where
 * a party is away on an expedition. The first attempt finds nobody dead in the maze. The test then
 * brings the expedition back, leaves it in the maze, kills its first member and collects the body.
 */
package com.pelmeren.town;

import static org.junit.Assert.*;

import org.junit.Test;

import com.pelmeren.GameTest;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.Gold;
import com.pelmeren.window.MessageBox;

/** Temple > collect the dead: nobody dead in the maze shows the message; a body is brought back for floor x 1000. */
public class CollectDeadTest extends GameTest {
	@Override
	protected String save() {
		return "com/pelmeren/town/away.db";
	}

	@Test
	public void collect() {
		host.press("down", "down", "down", "enter", "down", "enter");
		assertEquals(Main.getTextByName("no_one"), MessageBox.getInstance().getText());
		host.press("enter", "cancel", "right", "down", "enter", "enter");
		// Enter is pressed at most four times, stopping once the yes/no box shows, so the loop
		// does not depend on how many return messages come first. The cancel after it declines, so
		// the party stays in the maze.
		for (int i = 0; i < 4 && !window(COMMAND_KEY.YesNo).isVisible(); i++) {
			host.press("enter");
		}
		host.press("cancel");
		Player p = (Player) AllMember.getInMazeParty().getParty().get(0);
		p.getStateList().setDead();
		// The cost is read before the presses. For example, a body on floor 3 costs 3000, so 5000
		// gold becomes 2000.
		int gold = Gold.getGold(), cost = p.getLocate().floor * 1000;
		host.press("left", "down", "down", "down", "enter", "enter", "enter");
		assertEquals(p.getName() + Main.getTextByName("was_collected"), MessageBox.getInstance().getText());
		host.press("enter");
		assertEquals(-1, p.getPartyNo());
		assertEquals(gold - cost, Gold.getGold());
	}
}
