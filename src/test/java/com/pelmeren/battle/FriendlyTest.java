/*
 * Meets a friendly group twice on the maze. With the dice held fixed, the first meeting is left
 * alone and turns the evil first member good. The second meeting is attacked, which turns every
 * member evil. A parried first turn then shows no monster attack.
 */
package com.pelmeren.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.mainview.Main;
import com.pelmeren.masters.alignment.Evil;
import com.pelmeren.masters.alignment.Good;
import com.pelmeren.party.MParty;
import com.pelmeren.window.YesNoBox;

/** A friendly group: leaving it turns an evil member good; attacking it turns all evil, and the party strikes first. */
public class FriendlyTest extends BattleGame {
	@Test
	public void leaveOrAttackAFriendlyGroup() {
		toMaze();
		Player brom = member(0);
		// The first member starts evil so that leaving the group can be seen turning it good.
		brom.setAlignment(Evil.getInstance());
		// Both rolls are held so that walking keeps producing a friendly meeting.
		DiceShadow.d255 = 5;
		DiceShadow.hitOne = true;
		meet();
		// Cancel leaves the group; the message is read before Enter closes it.
		host.press("cancel");
		String msg = focus().getText();
		host.press("enter");
		assertEquals(brom.getName() + text("change_atri"), msg);
		assertFalse(window(COMMAND_KEY.SelectMonster).isVisible());
		assertSame(Good.getInstance(), brom.getAlignment());
		meet();
		// Enter chooses to attack the friendly group.
		host.press("enter");
		msg = toMenu();
		// The held values are cleared so that later tests roll freely.
		DiceShadow.d255 = null;
		DiceShadow.hitOne = null;
		assertTrue(msg, msg.contains(brom.getName() + text("change_atri")));
		for (ICharacter p : MParty.getNowParty().getParty()) {
			assertSame(Evil.getInstance(), ((Player) p).getAlignment());
		}
		sturdy();
		msg = parryTurn();
		// No attack message means the monsters did not act in the first turn.
		assertFalse(msg, msg.contains(text("is_attack_2")));
	}

	/**
	 * Walks up and down, alternating steps for at most 100 presses, until the yes/no box appears.
	 * It then checks that the box names the met group as friendly.
	 */
	private void meet() {
		for (int keys = 0; keys < 100 && !YesNoBox.getInstance().isVisible(); keys++) {
			host.press(keys % 2 == 0 ? "up" : "down");
		}
		assertEquals(Main.getFormattedText("friendly", Battle.getInstance().getMonsterParty().getMonsterName()), YesNoBox.getInstance().getText());
	}
}
