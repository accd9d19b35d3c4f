package com.pelmeren.trap;

import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;

public class Empty extends AbsTrap
{
	public Empty()
	{
		super();
		this.trapLV = 0;
	}

	@Override
	public String getJpName()
	{
		return Main.getTextByName("no_trape");
	}

	@Override
	public boolean execute(ICharacter c)
	{
		// Does nothing. getJpNameList leaves this trap out.
		return false;
	}
}
