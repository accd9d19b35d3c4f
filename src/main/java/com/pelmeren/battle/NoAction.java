/*
 * Action that does nothing: execute only empties the message.
 */
package com.pelmeren.battle;

/**
 * 行動なし
 */
public class NoAction extends AbsBattleAction {

	@Override
	public void execute() {
		msg = new StringBuilder();
	}

	@Override
	public String getCommand() {
		return "";
	}
}
