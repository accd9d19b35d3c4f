package com.pelmeren.maze;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import com.pelmeren.character.Player;
import com.pelmeren.function.Dice;
import com.pelmeren.trap.WizardBlaster;
import com.pelmeren.treasure.Gold;

/** Wizard blaster: a wizard whom the trap does not catch (no luck at all) is neither paralysed nor stoned. */
@Config(shadows = WizardBlasterTest.BlastRoll.class, instrumentedPackages = "com.pelmeren.function.Dice")
public class WizardBlasterTest extends ChestMenuTest {
	/** Every 1d10 rolls 1 (the blaster's paralysis); the other rolls roll. */
	@Implements(Dice.class)
	public static class BlastRoll {
		@Implementation
		protected static int getValue(int da, int db, int dc) {
			if (da == 1 && db == 10) {
				return 1 + dc;
			}
			int value = 0;
			for (int i = 0; i < da; i++) {
				value += Math.ceil(db * Math.random());
			}
			return value + dc;
		}
	}

	@Test
	public void uncaughtWizardIsUnharmed() {
		toChest(WizardBlaster.class, new Gold());
		Player wizard = member(1);
		wizard.getParameterList().getLuk().setValue(0);
		press("down", "down", "down", "down", "enter", "enter");
		closeBoxes();
		assertEquals("", wizard.getStateString());
	}
}
