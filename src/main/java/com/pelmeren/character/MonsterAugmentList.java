/*
 * Fixed table of monster effect rows built as the class named in className; the file name comes
 * from the class name, MonsterAugmentList giving monster_augment.dat.
 */
package com.pelmeren.character;

import com.pelmeren.augment.IAugment;
import com.pelmeren.fixdata.FixedList;
import com.pelmeren.fixdata.IFixData;

import java.util.ArrayList;

/**
 * モンスターの能力(耐性・追加攻撃など)一覧
 */
public class MonsterAugmentList extends FixedList {

	private static MonsterAugmentList list = new MonsterAugmentList();

	public MonsterAugmentList(){
		className = "com.pelmeren.augment.Augment";
	}

	public static MonsterAugmentList getInstance(){ return list; }

	/**
	 * @param targetId モンスターのID
	 * @return そのモンスターのIAugment一覧(無ければ空)
	 */
	public ArrayList<IAugment> getAugmentList(int targetId){
		// A linear scan over every row in ID order; a monster with no rows gets an empty list,
		// never null.
		ArrayList<IAugment> result = new ArrayList<IAugment>();
		for(IFixData d : values()){
			IAugment e = (IAugment)d;
			if(e.getTargetId() == targetId){
				result.add(e);
			}
		}
		return result;
	}
}
