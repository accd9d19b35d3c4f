/*
 * Builds the castle's main menu as a command list tied to the castle window key. When init runs,
 * it fills the list with the facility and action entries below, and picking an entry runs that
 * entry's own execute.
 */
package com.pelmeren.command.castle.casle;

import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandList;

public class Castle extends CommandList
{

	public Castle() {
		this.commandKey = COMMAND_KEY.CASTLE;
	}
	
	@Override
	public void init() {
		// The parent init runs before any entries are added.
		super.init();
		this.add(new Pub());
		this.add(new Shop());
		this.add(new Inn());
		this.add(new Temple());
		this.add(new Smithery());
		this.add(new RestartOutParty());
		this.add(new InMaze());
		this.add(new Save());
		this.add(new Traning());
		this.add(new Independent());
		this.add(new Chronicle());
		this.add(new Config());
		this.add(new EndGame());
	}
	
	/**
	 * This is overridden with an empty body, so cancel input on the castle menu has no effect.
	 */
	@Override
	public void keyCancel() {
	}

}
