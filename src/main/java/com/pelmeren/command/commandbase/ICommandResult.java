/*
 * Marker type with no members, returned by ICommand.getCommandResult.
 */
package com.pelmeren.command.commandbase;

public interface ICommandResult {
}
