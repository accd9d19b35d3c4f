package com.pelmeren.battle;

import org.robolectric.annotation.Config;

import com.pelmeren.GameTest;
import com.pelmeren.character.AllMonster;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;
import com.pelmeren.character.Player;
import com.pelmeren.command.battle.BattleCommand;
import com.pelmeren.command.battle.Defence;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandList;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;
import com.pelmeren.party.MonsterParty;
import com.pelmeren.tactics.Tactics;
import com.pelmeren.tactics.TacticsMasterList;
import com.pelmeren.window.MessageBox;

/** Continues the saved game (party.db: Brom, Mira and Tobin in the tavern) and walks to the battles of 1F; an event battle opens with neither side surprised. */
@Config(shadows = DiceShadow.class, instrumentedPackages = "com.pelmeren.function.Dice")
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
		host.press("up", "up", "up", "up", "right");
		DiceShadow.d255 = 100;
		host.press("up");
		toMenu();
		DiceShadow.d255 = null;
	}

	/** Pages through messages until the battle menu has the focus; returns them. */
	protected String toMenu() {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < 20 && focus() != window(COMMAND_KEY.BattleCommand); i++) {
			s.append(focus().getText()).append('|');
			host.press("enter");
		}
		try {
			Thread.sleep(300);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		host.settle();
		return s.toString();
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

	/** All members parry for one turn; returns its messages. */
	protected String parryTurn() {
		choose(BattleCommand.class);
		for (int i = 0; i < 3; i++) {
			choose(Defence.class);
		}
		return turn();
	}

	/** A parry turn in which this monster acts: a second one when the party struck first. */
	protected String monsterTurn(Monster m) {
		String s = parryTurn();
		return s.contains(m.getName()) ? s : s + parryTurn();
	}

	/** Puts a new group of these monsters into the battle. */
	protected static Monster[] join(int... ids) {
		MonsterParty g = new MonsterParty();
		g.setIdentfy(true);
		Monster[] r = new Monster[ids.length];
		for (int i = 0; i < ids.length; i++) {
			r[i] = AllMonster.createNewMonster(g.getParty(), ids[i], true);
			g.getParty().add(r[i]);
			r[i].setParty(g);
		}
		Battle.getInstance().getMonsterParty().getParty().add(g);
		Battle.getInstance().addToAllMember();
		return r;
	}

	/** Replaces a tactics row (ID,tactics no,condition,value,action,target,value1,rate%). */
	protected static void tactic(String row) {
		Tactics t = new Tactics();
		t.setData(row.split(","));
		TacticsMasterList.getInstance().put(t.getID(), t);
	}

	/** Pages through the message boxes that follow a battle. */
	protected void pageOn() {
		for (int i = 0; i < 5 && focus() instanceof MessageBox; i++) {
			host.press("enter");
		}
	}

	protected static void sturdy() {
		for (ICharacter p : MParty.getNowParty().getParty()) {
			p.getHP().setMaxOrign(999);
			p.getHP().setValue(999);
		}
	}

	/** Paralyses every monster, so no action of theirs can change what a test looks at. */
	protected static void paralyseMonsters() {
		for (MonsterParty g : Battle.getInstance().getMonsterParty().getParty()) {
			for (ICharacter m : g.getParty()) {
				m.getStateList().addState(7);
			}
		}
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
