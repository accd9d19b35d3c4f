/*
 * Contract for a menu entry: a runnable action, its label, ID and result.
 */
package com.pelmeren.command.commandbase;

public interface ICommand {
	void execute();
	String getCommandText();
	int getID();
	ICommandResult getCommandResult();
}
