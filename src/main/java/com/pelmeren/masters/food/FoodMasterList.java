/*
 * Single static holder of food entries; the private constructor makes getInstance the only way in.
 */
package com.pelmeren.masters.food;

import com.pelmeren.fixdata.FixedList;

public class FoodMasterList extends FixedList {

	private static FoodMasterList list = new FoodMasterList();
	private FoodMasterList(){
		className = "com.pelmeren.masters.food.Food";
	}

	public static FoodMasterList getInstance(){ return list; }
}
