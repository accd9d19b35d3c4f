/*
 * Collects one string per Player, taken from getInMazeDeadListString, into a list that getResult
 * returns in visiting order.
 */
package com.pelmeren.character.characterexecute;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;

import java.util.ArrayList;

public class GetInMazeDeadListString extends AbsCharacterExecute {

	/**
	 * Grows with every call and is never cleared, so each gathering pass needs its own instance.
	 */
	ArrayList<String> newList = new ArrayList<String>();

	@Override
	public Object getResult() {
		return this.newList;
	}

	@Override
	public boolean execute(ICharacter c) {
		Player p = (Player)c;
		this.newList.add(p.getInMazeDeadListString().toString());
		return false;
	}

}
