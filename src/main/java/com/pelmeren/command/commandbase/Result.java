/*
 * Outcome of LoopKey: ok on the enter key, cancel on the cancel key.
 */
package com.pelmeren.command.commandbase;

public enum Result {
	ok,
	cancel;
}
