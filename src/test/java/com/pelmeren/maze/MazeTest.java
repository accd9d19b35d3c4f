package com.pelmeren.maze;

import java.lang.reflect.Field;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.pelmeren.GameTest;
import com.pelmeren.Locate;
import com.pelmeren.character.Player;
import com.pelmeren.mainview.Encount;
import com.pelmeren.mainview.MainView;
import com.pelmeren.party.MParty;
import com.pelmeren.point.MagicPoint;
import com.pelmeren.window.WindowBase;

/** Continues the saved party: forms it in the tavern when needed, then enters the maze at 1F (0,0) facing north. */
public abstract class MazeTest extends GameTest {
	@Override
	protected String save() {
		return "party.db";
	}

	/** No random battle comes while the test walks. */
	protected void enterMaze() {
		if (MParty.getNowParty().getParty().isEmpty())
			host.press("enter", "enter", "enter", "enter", "enter", "enter", "cancel", "cancel");
		host.press("down", "down", "down", "down", "down", "down", "enter", "enter");
		try {
			Field f = MainView.class.getDeclaredField("encount");
			f.setAccessible(true);
			Field next = Encount.class.getDeclaredField("next");
			next.setAccessible(true);
			next.setInt(f.get(host.view), Integer.MAX_VALUE);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/** From the entrance: face south and step to (0,1). */
	protected void stepIn() {
		press("down", "up");
	}

	/** Presses the keys one by one, letting the game reach its next wait (a chain of boxes pauses between them). */
	protected void press(String... keys) {
		for (String k : keys) {
			host.press(k);
			try {
				Thread.sleep(300);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
			host.settle();
		}
	}

	/** The wizard (second member), with her spell points of the given school and level set. */
	protected static Player wizard(int school, int lv, int mp) {
		Player p = (Player) MParty.getNowParty().getParty().get(1);
		MagicPoint m = p.getMP().get(school * 7 + lv);
		m.setMaxOrign(Math.max(mp, m.getMax()));
		m.setValue(mp);
		return p;
	}

	/** Camp, inspect the wizard, cast a spell: the school's spells are listed next. */
	protected void castFromCamp() {
		press("cancel", "enter", "down", "enter", "enter");
	}

	/** The fighter (first member) holding one coach token. */
	protected static Player fighterWithToken() {
		Player p = (Player) MParty.getNowParty().getParty().get(0);
		p.getHaveItemList().addHaveItem(25, false, false, true, true);
		return p;
	}

	protected static String message() {
		return ((WindowBase) focus()).getText();
	}

	protected static Locate here() {
		return MParty.getNowParty().getLocate();
	}

	/** Screen pixels that are not black in the rectangle. */
	protected int lit(int x0, int y0, int x1, int y1) {
		Bitmap b = host.screen();
		int n = 0;
		for (int x = x0; x < x1; x++)
			for (int y = y0; y < y1; y++)
				if (b.getPixel(x, y) != Color.BLACK)
					n++;
		return n;
	}
}
