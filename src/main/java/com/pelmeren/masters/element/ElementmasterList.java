/*
 * Holds the element master rows in one shared instance, with named constants for the element ids.
 * Other code, such as add-attack parsing and ElementValue, resolves ids through getInstance.
 */
package com.pelmeren.masters.element;

import com.pelmeren.fixdata.FixedList;

public class ElementmasterList extends FixedList
{
	/**
	 * Ids 1 to 24 run in sequence, but the later ones jump to 59 through 65, so the constants are
	 * not contiguous.
	 */
	public static final int FIRE = 1;
	public static final int ICE = 2;
	public static final int THUNDER = 3;
	public static final int MAGIC = 4;
	public static final int PHYSICAL = 5;
	public static final int BREATH = 6;
	public static final int SLEEP = 7;
	public static final int SILENCE = 8;
	public static final int POISON = 9;
	public static final int BIND = 10;
	public static final int BLAIN = 11;
	public static final int FEAR = 12;
	public static final int PARALYS = 13;
	public static final int STONE = 14;
	public static final int CRITICAL = 15;
	public static final int DRAIN = 16;
	public static final int DEAD = 17;
	public static final int BLOW = 18;
	public static final int CUT = 19;
	public static final int PIERCE = 20;//突き

	public static final int NAUSEA = 21;//嘔吐
	public static final int INSANITY = 22;//発狂
	public static final int CONFUSION = 23;//混乱
	public static final int GRUGE = 24;//怨み

	public static final int EARTH = 61;//土
	public static final int WIND = 60;//風
	public static final int ROTTEN = 59;//腐敗
	
	public static final int LIGHT = 62;//閃光
	public static final int DRAK = 63;//闇
	public static final int MIND = 64;//精神
	
	public static final int BADSTATE = 65;
	
	/**
	 * Created during class initialization, so every getInstance call returns this one list.
	 */
	private static ElementmasterList _List = new ElementmasterList();
	
	public static ElementmasterList getInstance()
	{
		return _List;
	}
	
	public ElementmasterList()
	{
		super();
		// Names the Element class, so it must change along with that class's package or name.
		className = "com.pelmeren.masters.element.Element";
	}
}
