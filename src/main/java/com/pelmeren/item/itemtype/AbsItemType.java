/*
 * Base for item types: setData fills the fields from a string row, and as a command the item's
 * text is its name, its execute does nothing and its result is null.
 */
package com.pelmeren.item.itemtype;

import com.pelmeren.command.commandbase.ICommand;
import com.pelmeren.command.commandbase.ICommandResult;
import com.pelmeren.fixdata.AbsObject;
import com.pelmeren.fixdata.IFixData;

public abstract class AbsItemType extends AbsObject implements IItemType, IFixData, ICommand
{
	@Override
	public void setData(String[] data)
	{
		id = Integer.parseInt(data[0]);
		nameJp = data[1];
		nameEn = data[2];
		// Column 2 feeds both nameEn and markEn, so the two are equal after loading.
		markEn = data[2];
	}
	

	
	/* (非 Javadoc)
	 * @see com.pelmeren.command.commandbase.ICommand#getCommandText()
	 */
	public String getCommandText()
	{
		return getName();
	}


	
	/* (非 Javadoc)
	 * @see com.pelmeren.command.commandbase.ICommand#execute()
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
}
