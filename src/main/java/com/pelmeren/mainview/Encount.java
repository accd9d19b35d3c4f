/*
 * Counts steps and reports an encounter once the count reaches a randomly drawn threshold, which
 * is then drawn again.
 */
package com.pelmeren.mainview;

import com.pelmeren.MasterFixValue;
import com.pelmeren.function.Dice;

/**
 * 歩数による遭遇判定。次の遭遇までの歩数は SCOUNT_ORIGN+1 から SCOUNT_ORIGN+NORMAL_ENCOUNT
 */
public class Encount implements MasterFixValue {
	private int walk = 0;
	private int next = nextWalk();

	private static int nextWalk(){
		return Dice.getValue(1, NORMAL_ENCOUNT, SCOUNT_ORIGN);
	}

	public void incWalk(){
		walk++;
	}

	/**
	 * 遭遇したらtrue。歩数は数え直す
	 */
	public boolean IsEncount(){
		// Reaching next triggers: with next 7 the seventh incWalk returns true here and the count
		// restarts.
		if(walk < next) return false;
		walk = 0;
		next = nextWalk();
		return true;
	}
}
