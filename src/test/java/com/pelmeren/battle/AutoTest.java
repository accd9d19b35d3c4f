package com.pelmeren.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.character.Player;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.command.battle.BattleCommand;
import com.pelmeren.command.battle.Defence;
import com.pelmeren.command.battle.Item;
import com.pelmeren.command.battle.NormalAuto;
import com.pelmeren.command.battle.RepeatAuto;
import com.pelmeren.command.battle.Spell;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.party.Gold;

/**
 * Auto repeat after a heal scroll and the wizard's last SLEEP: the scroll is gone and the MP too, so
 * neither acts again. Then Auto each turn until the battle is won: the spoils are paid.
 */
public class AutoTest extends BattleGame {
	@Test
	public void repeatThenAutoFightsToTheEnd() {
		toEventBattle();
		sturdy();
		int gold = Gold.getGold();
		Player reader = member(0);
		Player wizard = member(1);
		reader.getHaveItemList().addHaveItem(11, false, false, true, false);
		wizard.getMP().get(0).setValue(1);
		int scrolls = Chronicles.getCount(ChronicleEnum.SCROOL_COUNT);
		choose(BattleCommand.class);
		choose(Item.class);
		host.press("enter", "enter");
		choose(Spell.class);
		host.press("enter", "down", "enter", "enter");
		choose(Defence.class);
		turn();
		// A roll of 100 leaves the scroll whole; the repeat is to find it gone.
		reader.getHaveItemList().removeHaveItemID(11);
		choose(RepeatAuto.class);
		assertTrue(wizard.getBattleAction() instanceof MagicAttack);
		String msg = turn();
		assertTrue(msg, msg.contains(wizard.getName() + text("not_enough_mp")));
		assertEquals(scrolls + 1, Chronicles.getCount(ChronicleEnum.SCROOL_COUNT));
		for (int i = 0; i < 30 && window(COMMAND_KEY.SelectMonster).isVisible(); i++) {
			choose(NormalAuto.class);
			turn();
		}
		assertFalse(window(COMMAND_KEY.SelectMonster).isVisible());
		pageOn();
		assertEquals(gold + Booty.getGold(), Gold.getGold());
		assertTrue(member(0).getEXP() > 0);
	}
}
