package com.pelmeren.battle;

import com.pelmeren.GameTest;
import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandList;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;

/** Continues the saved game (party.db: Brom, Mira and Tobin in the tavern) and walks to the battles of 1F. */
public abstract class BattleGame extends GameTest {
	@Override
	protected String save() {
		return "party.db";
	}

	/** Adds the three saved characters in the tavern, enters the maze and steps to 1F (1,1) facing east. */
	protected void toMaze() {
		host.press("enter", "enter", "enter", "enter", "enter", "enter", "enter", "enter", "cancel", "cancel");
		host.press("down", "down", "down", "down", "down", "down", "enter", "enter");
		host.press("down", "up", "left", "up");
	}

	protected void toEventBattle() {
		toMaze();
		host.press("up", "up", "up", "up", "right", "up");
		toMenu();
	}

	/** Pages through messages until the battle menu has the focus. */
	protected void toMenu() {
		for (int i = 0; i < 20 && focus() != window(COMMAND_KEY.BattleCommand); i++) {
			host.press("enter");
		}
		try {
			Thread.sleep(300);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		host.settle();
	}

	/** Pages through the turn's messages and returns them. */
	protected String turn() {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < 30 && focus() != window(COMMAND_KEY.BattleCommand) && window(COMMAND_KEY.SelectMonster).isVisible(); i++) {
			s.append(focus().getText()).append('|');
			host.press("enter");
		}
		return s.toString();
	}

	protected static Player member(int i) {
		return (Player) MParty.getNowParty().getParty().get(i);
	}

	/** Moves the focused menu's cursor to the first command of the class and presses enter. */
	protected void choose(Class<?> command) {
		for (int i = 0; i < 10 && !command.isInstance(((CommandList) focus()).getSelected()); i++) {
			host.press("down");
		}
		host.press("enter");
	}

	protected static String text(String name) {
		return Main.getTextByName(name);
	}
}
