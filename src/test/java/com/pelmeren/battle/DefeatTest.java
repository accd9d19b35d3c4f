/*
 * Wipes out the party and checks the defeat path. A monster with 400 HP outlasts a party left at 1
 * HP each. The test keeps every member on Defence turn after turn until the battle window closes.
 * It then checks that the castle shows and that the active party is empty while the first member
 * keeps its party number.
 */
package com.pelmeren.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.command.battle.BattleCommand;
import com.pelmeren.command.battle.Defence;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.party.MParty;

/** Defeat: the party is wiped out, left in the maze, and the castle shows. */
public class DefeatTest extends BattleGame {
	@Test
	public void aWipedOutPartyIsLeftInTheMaze() {
		toEventBattle();
		Player brom = member(0);
		// A drake breathes on the party, then casts FIRE on its second action (target: itself).
		tactic("8,5,55,0,4,2,0,100");
		tactic("9,5,55,0,6,5,0,100");
		// The 400 HP keeps the monster alive for the whole fight, so the battle can only end with
		// the party down.
		join(5)[0].getHP().setValue(400);
		// The party number is read before the wipe because the active party is emptied afterwards.
		int no = MParty.getNowParty().getPartyNo();
		for (ICharacter p : MParty.getNowParty().getParty()) {
			p.getHP().setValue(1);
		}
		String msg = "";
		// The loop is capped at 20 turns so that a battle that never ends fails the test instead
		// of hanging it.
		for (int i = 0; i < 20 && window(COMMAND_KEY.SelectMonster).isVisible(); i++) {
			if (focus() == window(COMMAND_KEY.BattleCommand)) {
				choose(BattleCommand.class);
				// Up to three Defence picks are made, and only while the command window still has
				// focus, so members who can no longer act are skipped.
				for (int j = 0; j < 3 && focus() == window(COMMAND_KEY.BattleCommand); j++) {
					choose(Defence.class);
				}
			}
			msg = turn();
		}
		// The defeat message may be the last turn's text or the focused window's text, so both are
		// searched.
		assertTrue(msg + focus().getText(), (msg + focus().getText()).contains(text("wiped_out_party")));
		assertFalse(window(COMMAND_KEY.SelectMonster).isVisible());
		assertTrue(window(COMMAND_KEY.CASTLE).isVisible());
		assertTrue(MParty.getNowParty().getParty().isEmpty());
		assertEquals(no, brom.getPartyNo());
	}
}
