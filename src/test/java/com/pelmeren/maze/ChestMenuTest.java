package com.pelmeren.maze;

import java.lang.reflect.Field;

import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.treasure.TreasureMenu;
import com.pelmeren.party.MParty;
import com.pelmeren.trap.AbsTrap;
import com.pelmeren.trap.TrapList;
import com.pelmeren.treasure.Treasure;
import com.pelmeren.window.MessageBox;

/** Walks to the treasure spot at 1F (7,2) and sets the chest's trap and contents, so the dice cannot change them. */
public abstract class ChestMenuTest extends MazeTest {
	protected void toChest(Class<? extends AbsTrap> trap, Treasure contents) {
		enterMaze();
		stepIn();
		press("up", "cancel", "up", "left", "up", "up", "up", "up", "up", "up", "up", "left", "up", "enter");
		try {
			set("_Trap", trap(trap));
			set("_TresureType", contents);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	private static void set(String name, Object value) throws ReflectiveOperationException {
		Field f = TreasureMenu.class.getDeclaredField(name);
		f.setAccessible(true);
		f.set(window(COMMAND_KEY.Treasure), value);
	}

	/** The game's own instance of the trap kind (Disarm compares instances). */
	protected static AbsTrap trap(Class<? extends AbsTrap> kind) {
		for (AbsTrap t : TrapList.getInstance())
			if (kind.isInstance(t))
				return t;
		return null;
	}

	protected static Player member(int i) {
		return (Player) MParty.getNowParty().getParty().get(i);
	}

	/** Presses enter through the boxes that follow. */
	protected void closeBoxes() {
		for (int i = 0; i < 8 && focus() instanceof MessageBox; i++)
			press("enter");
	}
}
