/*
 * Command whose execute does nothing, used for inert rows with a given text and ID.
 */
package com.pelmeren.command.commandbase;

/**
 * 何もしないコマンド
 *
 */
public class Empty extends CommandBase {

	public Empty(String newText, int newID){
		text = newText;
		id = newID;
	}

	@Override
	public void execute() {
		/*
		 * 何もしない
		 */
	}

}
