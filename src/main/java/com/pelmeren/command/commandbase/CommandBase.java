/*
 * Shared base for menu commands. It holds the display text, an ID and an optional result, and
 * subclasses supply only execute.
 */
package com.pelmeren.command.commandbase;

public abstract class CommandBase implements ICommand{

	protected String text = "Empty";		//画面に表示する文字列
	protected int id = 0;					//IDが必要な場合
	/**
	 * Stays null unless a subclass assigns it.
	 */
	protected ICommandResult commandResult = null;

	@Override
	public abstract void execute();

	@Override
	public String getCommandText(){
		return text;
	}

	@Override
	public int getID(){
		return id;
	}

	@Override
	public ICommandResult getCommandResult() {
		return commandResult;
	}
}
