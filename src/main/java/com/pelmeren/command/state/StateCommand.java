/*
 * Base for state-menu commands that act on the player held in _player.
 */
package com.pelmeren.command.state;

import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.CommandBase;

abstract public class StateCommand extends CommandBase {
	protected Player _player;
}
