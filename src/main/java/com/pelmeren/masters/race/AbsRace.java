/*
 * Holds one race's master data: names, marks, seven base parameters and an armor class, all filled
 * from one string row by setData. As a command, its text is the race name.
 */
package com.pelmeren.masters.race;

import com.pelmeren.character.parameter.ParameterList;
import com.pelmeren.command.commandbase.ICommand;
import com.pelmeren.command.commandbase.ICommandResult;
import com.pelmeren.fixdata.AbsObject;
import com.pelmeren.fixdata.IFixData;

public abstract class AbsRace extends AbsObject implements IRace,ICommand,IFixData
{

	protected ParameterList _parameter = new ParameterList();
	/**
	 * Stays 10 until setData reads a row.
	 */
	protected int ac = 10;

	@Override
	public ParameterList getParameter()
	{
		return _parameter;
	}

	@Override
	public void setData(String[] data)
	{
		// Each numeric column goes through Integer.parseInt, so a non-numeric column throws
		// partway and leaves the fields read before it already overwritten.
		id=Integer.parseInt(data[IDX_ID]);
		nameJp = data[IDX_NAME_JP];
		nameEn = data[IDX_NAME_EN];
		markJp = data[IDX_MARK_JP];
		markEn = data[IDX_MARK_EN];
		// The arguments run STR, INT, PIE, VIT, AGI, DEX, LUK, while in the row DEX comes before
		// AGI; each value is fetched by its own index.
		_parameter.setAll(
				Integer.parseInt(data[IDX_STR]),
				Integer.parseInt(data[IDX_INT]),
				Integer.parseInt(data[IDX_PIE]),
				Integer.parseInt(data[IDX_VIT]),
				Integer.parseInt(data[IDX_AGI]),
				Integer.parseInt(data[IDX_DEX]),
				Integer.parseInt(data[IDX_LUK])
				);
		ac = Integer.parseInt(data[IDX_AC]);
	}

	@Override
	public int getAC()
	{	
		return ac;
	}

	@Override
	public String getCommandText()
	{
		return getName();
	}

	@Override
	public void execute()
	{
	}

	@Override
	public ICommandResult getCommandResult()
	{
		return null;
	}

}
