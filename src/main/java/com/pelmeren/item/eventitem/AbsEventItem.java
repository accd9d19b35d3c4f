/*
 * Base for event items: setData fills id and both names from a string row, and as a command the
 * item shows its name, does nothing on execute and returns no result.
 */
package com.pelmeren.item.eventitem;

import com.pelmeren.command.commandbase.ICommand;
import com.pelmeren.command.commandbase.ICommandResult;
import com.pelmeren.fixdata.AbsObject;
import com.pelmeren.fixdata.IFixData;

public abstract class AbsEventItem extends AbsObject implements IEventItem, IFixData, ICommand
{
	/* (非 Javadoc)
	 * @see com.pelmeren.item.eventitem.IEventItem#execute()
	 */
	public void execute()
	{

	}
	
	/* (非 Javadoc)
	 * @see com.pelmeren.command.commandbase.ICommand#getCommandResult()
	 */
	public ICommandResult getCommandResult()
	{
		return null;
	}

	/* (非 Javadoc)
	 * @see com.pelmeren.command.commandbase.ICommand#getCommandText()
	 */
	public String getCommandText()
	{
		return getName();
	}

	@Override
	public void setData(String[] data)
	{
		 // Column 0 must parse as an int, or NumberFormatException is thrown.
		 id = Integer.parseInt(data[0]);
		 nameJp = data[1];
		 nameEn = data[2];
	}
}
