/*
 * A level-0 trap whose only effect is to show an advertisement through Main. It never changes the
 * character and returns false.
 */
package com.pelmeren.trap;

import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;

public class AdMob extends AbsTrap
{
	public AdMob()
	{
		super();
		this.trapLV = 0;
	}

	@Override
	public String getJpName()
	{
		return Main.getTextByName("admob");
	}

	@Override
	public boolean execute(ICharacter c)
	{
		Main.showAd();
		return false;
	}
}
