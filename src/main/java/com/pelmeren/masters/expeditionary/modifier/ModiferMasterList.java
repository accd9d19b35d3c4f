/*
 * Holds the loaded modifier entries in one static instance and picks a random one among those
 * whose level is at or below a given level.
 */
package com.pelmeren.masters.expeditionary.modifier;

import com.pelmeren.fixdata.FixedList;
import com.pelmeren.fixdata.IFixData;
import com.pelmeren.function.Dice;

import java.util.ArrayList;

public class ModiferMasterList  extends FixedList {

	private static ModiferMasterList singleton = new ModiferMasterList();

	public ModiferMasterList(){
		 className = "com.pelmeren.masters.expeditionary.modifier.Modifer";
	}
	public static ModiferMasterList getInstance(){return singleton;}

	public static Modifer getRandom(int lv){
		ArrayList<Modifer> modiferList = new ArrayList<Modifer>();
		for(IFixData f : singleton.values()){
			Modifer modifer = (Modifer)f;
			if(modifer.getLV() <= lv )
				modiferList.add(modifer);
		}
		// Callers need at least one entry at or below lv, since get on an empty list throws
		// whatever index Dice returns.
		int idx = Dice.getValue(1, modiferList.size(), -1);
		return modiferList.get(idx);
	}
}
