/*
 * Drops the leader to 1 HP and stables them. It checks the sleeping message, that HP stays at 1,
 * that gold is unchanged and that STABLE_COUNT is 1. It then kills the same member, and the next
 * attempt must give not_sleep.
 */
package com.pelmeren.town;

import static org.junit.Assert.*;

import org.junit.Test;

import com.pelmeren.GameTest;
import com.pelmeren.character.Player;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.Gold;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

/** Inn > Stable: the chosen member rests for free, without healing; one who cannot act may not. */
public class StableTest extends GameTest {
	@Override
	protected String save() {
		return "party.db";
	}

	@Test
	public void stable() {
		host.press("enter", "enter", "enter", "cancel");
		Player p = (Player) MParty.getNowParty().getParty().get(0);
		p.getHP().setValue(1);
		int gold = Gold.getGold();
		host.press("down", "down", "enter", "down", "enter", "enter");
		assertEquals(p.getName() + Main.getTextByName("is_sleeping"), MessageBox.getInstance().getText());
		host.press("enter", "enter");
		assertEquals(1, p.getHP().getValue());
		assertEquals(gold, Gold.getGold());
		assertEquals(1, Chronicles.getCount(ChronicleEnum.STABLE_COUNT));
		p.getStateList().setDead();
		// The two enters repeat the choice from the menu position left by the first stay, this
		// time with the member dead.
		host.press("enter", "enter");
		assertEquals(Main.getTextByName("not_sleep"), MessageBox.getInstance().getText());
	}
}
