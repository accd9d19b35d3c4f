/*
 * Static holder of family master entries with a lookup by name.
 */
package com.pelmeren.masters.family;

import com.pelmeren.fixdata.FixedList;

import java.util.Iterator;

/**
 * 家 族 の 基 礎 デー タ 一 覧 
 *
 */
public class FamilyMasterList extends FixedList {

	private static FamilyMasterList _List = new FamilyMasterList();

	public static FamilyMasterList getInstance(){ return _List; }

	public FamilyMasterList(){
		className = "com.pelmeren.masters.family.Family";
	}

	/**
	 * Walks the keys and returns the first entry whose Japanese or English name equals type; data
	 * is reset to null on each miss, so no match returns null.
	 */
	public static Family getFamily(String type){
		Iterator<Integer> keyIte = _List.keySet().iterator();
		Family data = null;
		while (keyIte.hasNext()){
			Integer mapKey = keyIte.next();
			data = (Family)_List.get(mapKey);
			if(data.getNameJp().equals(type) || data.getNameEn().equals(type))
				break;
			else
				data = null;
		}
		return data;
	}
}
