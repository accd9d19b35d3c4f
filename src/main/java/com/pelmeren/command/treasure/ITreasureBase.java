/*
 * Contract for a treasure command acting on the current chest's trap and contents.
 */
package com.pelmeren.command.treasure;

import com.pelmeren.trap.AbsTrap;
import com.pelmeren.treasure.Treasure;

public interface ITreasureBase {
	void execute(AbsTrap Trap, Treasure TresureType);
}
