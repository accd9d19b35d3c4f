/*
 * Checks three monster actions in one monster turn. Three tactic rows are installed first. The
 * kill counts are reset and refilled, and the three monsters joined by ID are then indexed in that
 * order. Help may or may not arrive, so the test accepts either outcome and checks the group size
 * against it.
 */
package com.pelmeren.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.character.AllMonster;
import com.pelmeren.character.Monster;
import com.pelmeren.party.AbsParty;

/** A kobold calls for help, a pixie plays around, a vengeful spirit's curse deals the orcs' kill count. */
public class CallHelpEnjoyCurseTest extends BattleGame {
	@Test
	public void monstersCallHelpEnjoyAndCurse() {
		toEventBattle();
		sturdy();
		tactic("2,2,55,0,3,5,0,100");
		tactic("14,7,55,0,5,2,0,100");
		tactic("29,12,55,0,100,2,0,100");
		// The curse damage comes from these counts, so the chronicle is cleared first to keep
		// earlier tests from adding to them.
		AllMonster.getInstance().clearAllChronicle();
		AllMonster.addKillCount(71);
		AllMonster.addKillCount(112);
		Monster[] m = join(2, 7, 12);
		String msg = monsterTurn(m[1]);
		assertTrue(msg, msg.contains(m[1].getName() + text("monster_enjoy")));
		assertTrue(msg, msg.contains(m[2].getName() + text("murfy_attack")));
		// With these kill counts the curse must report exactly 2 damage.
		assertTrue(msg, msg.contains(String.format(text("was_damag"), 2)));
		assertTrue(msg, msg.contains(m[0].getName() + text("help")));
		// The trailing "|" makes the match need the message to end right there, so a longer
		// message that starts with the same text does not count.
		boolean came = msg.contains(text("help_appeared") + "|");
		assertTrue(msg, came || msg.contains(text("help_never_came") + "|"));
		// The group grows to 4 only when help appeared; otherwise it stays at 3.
		assertEquals(came ? 4 : 3, ((AbsParty<?>) m[0].getNowParty()).size());
	}
}
