/*
 * Abstract command base with the same chest-handling execute signature as ITreasureBase.
 */
package com.pelmeren.command.treasure;

import com.pelmeren.command.commandbase.CommandBase;
import com.pelmeren.trap.AbsTrap;
import com.pelmeren.treasure.Treasure;

public abstract class TreasureBase extends CommandBase  {
	public abstract void execute(AbsTrap Trap, Treasure TresureType);
}
