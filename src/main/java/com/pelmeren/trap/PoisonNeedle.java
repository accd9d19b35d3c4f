/*
 * Level-0 trap that adds the state at StateMasterList index 3 to the given character. Three gates
 * must pass first: the character takes traps, does not void the POISON element, and does not void
 * bad states.
 */
package com.pelmeren.trap;

import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;
import com.pelmeren.masters.element.Element;
import com.pelmeren.masters.element.ElementmasterList;
import com.pelmeren.state.State;
import com.pelmeren.state.StateMasterList;
import com.pelmeren.window.MessageBox;

public class PoisonNeedle extends AbsTrap
{
	public PoisonNeedle()
	{
		super();
		this.trapLV = 0;
	}

	@Override
	public String getJpName()
	{
		return Main.getTextByName("Poison_needle");
	}

	@Override
	public boolean execute(ICharacter c)
	{
		if (c.isExeTrap())
		{
			if (!c.getResist().isVoid((Element) ElementmasterList.getInstance().get(ElementmasterList.POISON)))
			{
				if (!c.isBadStateVoid()) {
					MessageBox.Show(c.getName() + Main.getTextByName("is")
					+ Main.getTextByName("was_poison"));
					c.addState(
							(State) StateMasterList.getInstance().get(3));
				}
			}
		}
		return false;
	}
}
