/*
 * The chronicle menu lists the monster list, item list, chronicle list and return-to-castle
 * commands, in that order. Cancel runs the same ReturnCastle command as selecting it.
 */
package com.pelmeren.command.chronicle;

import com.pelmeren.command.castle.pub.ReturnCastle;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandList;

/**
 * クロニクルメニュー
 */
public class ChronicleMenu extends CommandList{

	public ChronicleMenu(){
		commandKey = COMMAND_KEY.Chronicle;
		add(new MonsterList());
		add(new ItemList());
		add(new ChronicleList());
		add(new ReturnCastle());
	}

	@Override
	public void keyCancel() {
		new ReturnCastle().execute();
	}

}
