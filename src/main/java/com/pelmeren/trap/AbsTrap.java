/*
 * Base for every trap: subclasses set trapLV and supply a localized name and the effect on a
 * character. On the ICommand side it reports that name as the command text, returns ID 0, does
 * nothing on the no-argument execute and returns null results. getName yields the simple class
 * name, such as "PoisonNeedle".
 */
package com.pelmeren.trap;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.characterexecute.ICharacterExecute;
import com.pelmeren.command.commandbase.ICommand;
import com.pelmeren.command.commandbase.ICommandResult;

public abstract class AbsTrap implements ICharacterExecute,ICommand
{
    protected int trapLV = 0;
    public int getTrapLv()
    {
        return trapLV;
    }

    public String getName() {
        return this.getClass().getSimpleName();
    }

    public abstract String getJpName();
    @Override
	public abstract boolean execute(ICharacter c);

	@Override
	public String getCommandText() {
		return this.getJpName();
	}
	@Override
	public int getID() {
		return 0;
	}

	@Override
	public void execute() {

	}

	@Override
	public ICommandResult getCommandResult() {
		return null;
	}
	@Override
	public Object getResult() {
		return null;
	}

}
