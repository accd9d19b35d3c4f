/*
 * Wins two battles and walks on after each, which leads to a third battle. That battle is won too,
 * and the test checks the spoils against Booty. Each member gets a third of the experience plus
 * the full gold, and the kill chronicle rises by the kill count. A spell strike and a hit boost
 * set before the last win are gone afterwards, and the treasure menu opens.
 */
package com.pelmeren.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.character.AllMonster;
import com.pelmeren.character.ICharacter;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.command.battle.NormalAuto;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.party.Gold;
import com.pelmeren.party.MonsterParty;

/** Victory at the room guarder: experience, gold, kill counts, then the chest and the treasure menu. */
public class VictoryTest extends BattleGame {
	@Test
	public void theGuarderLeavesSpoilsAndAChest() {
		toEventBattle();
		// Each win is followed by paging the messages on and a step, which leads to the next
		// battle.
		win();
		pageOn();
		host.press("left", "up");
		toMenu();
		win();
		pageOn();
		host.press("right", "up");
		toMenu();
		// The snapshots are taken right before the last win so that only its spoils are measured.
		int gold = Gold.getGold();
		long exp = member(0).getEXP();
		int kills = Chronicles.getCount(ChronicleEnum.KILL_MONSTER_COUNT);
		int zombies = AllMonster.getInstance().get(3).getKillCount();
		// These boosts are set so that their clearing at the end of battle can be checked.
		member(0).addSpellStrike(20);
		member(0).getGoodState().addHitUp(10);
		String msg = win();
		pageOn();
		// The experience is split three ways; for example, 300 experience gives each member 100.
		assertTrue(msg, msg.contains(String.format(text("survivor_gets"), Booty.getExp() / 3, Booty.getGold())));
		assertEquals(gold + Booty.getGold(), Gold.getGold());
		assertEquals(exp + Booty.getExp() / 3, member(0).getEXP());
		assertEquals(kills + Booty.getCount(), Chronicles.getCount(ChronicleEnum.KILL_MONSTER_COUNT));
		// The last battle must have killed at least one monster of ID 3.
		assertTrue(AllMonster.getInstance().get(3).getKillCount() > zombies);
		assertTrue(window(COMMAND_KEY.Treasure).isVisible());
		assertFalse(member(0).getGoodState().isPoweUp());
		assertEquals(0, member(0).getGoodState().getHitUp());
	}

	/** Leaves the monsters 1 HP, paralysed (none flees or calls help), and the party many, then fights on Auto until the battle ends. */
	private String win() {
		for (MonsterParty mp : Battle.getInstance().getMonsterParty().getParty()) {
			for (ICharacter m : mp.getParty()) {
				m.getHP().setValue(1);
			}
		}
		paralyseMonsters();
		sturdy();
		choose(NormalAuto.class);
		String msg = turn();
		// The loop is capped at 20 turns so that a stuck battle fails rather than hangs.
		for (int i = 0; i < 20 && window(COMMAND_KEY.SelectMonster).isVisible(); i++) {
			choose(NormalAuto.class);
			msg = turn();
		}
		// The final message may still sit in the focused window, so its text is appended.
		return msg + focus().getText();
	}
}
