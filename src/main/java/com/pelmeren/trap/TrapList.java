/*
 * Singleton holding one instance of each trap in a fixed order, shared by every caller.
 * getRandomTrap picks either from all traps or from those below a given level, and getJpNameList
 * collects the display names.
 */
package com.pelmeren.trap;

import com.pelmeren.function.Dice;

import java.util.ArrayList;

public class TrapList extends ArrayList<AbsTrap> {
	private TrapList() {
		super();
		this.add(new PoisonNeedle());
		this.add(new GusBomb());
		this.add(new CrossbowBolt());
		this.add(new ExplodingBox());
		this.add(new Stunner());
		this.add(new Teleportar());
		this.add(new WizardBlaster());
		this.add(new PriestBlaster());
		this.add(new Mimic());
		this.add(new DeathWord());
		this.add(new EnegyDrain());
		this.add(new ItemEater());
		this.add(new AgingMist());
		this.add(new AdMob());
		this.add(new Empty());
	}

	private static TrapList _TrapList = new TrapList();

	public static TrapList getInstance() {
		return _TrapList;
	}

	public static AbsTrap getRandomTrap(int lv) {

		// Only traps whose level is strictly below lv qualify. With lv 1, only level-0 traps such
		// as PoisonNeedle, CrossbowBolt, Stunner, AdMob and Empty are admitted; with lv 5, the
		// level-4 traps are admitted as well.
		final ArrayList<AbsTrap> trapList = new ArrayList<AbsTrap>();
		for (final AbsTrap t : _TrapList)
		{
			if (t.getTrapLv() < lv)
			{
				trapList.add(t);
			}
		}
		int intIndex = Dice.getValue(1, trapList.size() , -1);
		return trapList.get(intIndex);
	}
	public static AbsTrap getRandomTrap()
	{
		int intIndex = Dice.getValue(1, _TrapList.size() , -1);
		return _TrapList.get(intIndex);
	}
	public static ArrayList<String> getJpNameList()
	{
		ArrayList<String> newList = new ArrayList<String>();
		for (AbsTrap t :  _TrapList)
		{
			// Empty is skipped, so the no-trap entry never appears among the names.
			if (!(t instanceof Empty))
			{
				newList.add(t.getJpName());
			}
		}
		return newList;
	}
}
