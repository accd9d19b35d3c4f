/*
 * Static holder of augment entries, read as IAugment, with a filter by target id.
 */
package com.pelmeren.masters.food;

import com.pelmeren.augment.IAugment;
import com.pelmeren.fixdata.FixedList;
import com.pelmeren.fixdata.IFixData;

import java.util.ArrayList;

public class FoodAugmentList  extends FixedList {

	/**	シングルトン */
	private static FoodAugmentList list = new FoodAugmentList();
	public FoodAugmentList(){
		className = "com.pelmeren.augment.Augment";
	}
	public static FoodAugmentList getInstance(){ return list; }

	/**
	 * 料理に対して与えられた効果の一覧を渡す
	 * @param targetId 料理のID
	 * @return IAugmentの一覧
	 */
	public ArrayList<IAugment> getAugmentList(int targetId){

		// Scans every entry and collects those whose target id equals targetId; a fresh list is
		// built per call, and no match gives an empty list rather than null.
		ArrayList<IAugment> result = new ArrayList<IAugment>();

		for(IFixData d : list.values()){
			IAugment e = (IAugment)d;
			if(e.getTargetId() == targetId){
				result.add(e);
			}
		}
		return result;
	}
}
