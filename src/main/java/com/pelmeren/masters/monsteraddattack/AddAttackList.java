package com.pelmeren.masters.monsteraddattack;

import java.util.ArrayList;

/**
 * Keeps at most one entry per ID when filled through addAddAttack.
 */
public class AddAttackList extends ArrayList<MonsterAddAttack>
{
	/**
	 * On a duplicate ID, the existing entry absorbs the value (capped at 100) and the argument is
	 * not stored.
	 */
	public void addAddAttack(MonsterAddAttack newAddAttack)
	{
		for(MonsterAddAttack r : this)
		{
			if(r.getID() == newAddAttack.getID())
			{
				r.addValue(newAddAttack.getValue());
				return;
			}
		}
		this.add(newAddAttack);
	}

	/**
	 * Entries that are new here are stored by reference, so later merges also change them in
	 * newList.
	 */
	public void addList(AddAttackList newList)
	{
		for(MonsterAddAttack r : newList)
		{
			addAddAttack(r);
		}
		
	}
}
