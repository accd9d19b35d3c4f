/*
 * Concrete add-attack row type with no behaviour beyond its abstract base.
 */
package com.pelmeren.masters.addattack;

public class AddAttack extends AbsAddAttack
{
	public AddAttack()
	{
		super();
	}
}
