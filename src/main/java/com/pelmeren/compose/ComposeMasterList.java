/*
 * Singleton list of all synthesis recipes, with each entry cast to Compose; it finds a recipe by
 * its result item and builds the menu command list from every recipe.
 */
package com.pelmeren.compose;

import com.pelmeren.command.commandbase.ICommand;
import com.pelmeren.fixdata.FixedList;
import com.pelmeren.fixdata.IFixData;

import java.util.ArrayList;

/** 合成管理 */
public class ComposeMasterList extends FixedList {
	private static ComposeMasterList lst = new ComposeMasterList();
	public static ComposeMasterList getInstance(){
		return lst;
	}
	private ComposeMasterList() {
		super();
		className = "com.pelmeren.compose.Compose";
	}

	/** 合成アイテムの合成レシピを取得 */
	public Compose findCompose(int resultItemID) {
		Compose c = null;
		for (IFixData i : this.values()) {
			c =(Compose) i;
			// Linear scan that returns the first recipe with a matching result, or null when none
			// matches.
			if (c.getResultItemID()  == resultItemID) {
				return c;
			}
		}
		return null;
	}

	/** 合成品リストを取得 */
	public ArrayList<ICommand> getComposeItemList() {
		ArrayList<ICommand> lst = new ArrayList<ICommand>();
		for (IFixData i : this.values()) {
			Compose cc =(Compose) i;
			// Adds one entry per recipe: either the recipe itself or an Empty placeholder, as
			// getComposeItem decides.
			lst.add(cc.getComposeItem());
		}
		return lst;
	}

}
