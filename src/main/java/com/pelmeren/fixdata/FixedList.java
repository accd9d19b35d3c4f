/*
 * Map of fixed rows in ascending ID order, with the asset name worked out from the subclass name
 * at construction; Load fills it through LoadFile.
 */
package com.pelmeren.fixdata;

import android.content.Context;

import com.pelmeren.data.LoadFile;

import java.util.TreeMap;

/** 固定データ一覧 IDの昇順 */
public class FixedList extends TreeMap<Integer, IFixData> {
	/** 1行を表すクラス名 */
	protected String className;
	/** アセットのファイル名 クラス名から作る (FoodAugmentList → food_augment.dat) */
	protected String fileName;

	public FixedList() {
		// A trailing suffix is removed case-insensitively; ItemMasterList becomes Item, and then
		// item.dat.
		String s = getClass().getSimpleName().replaceAll("(?i)(MasterList|Masters|List)$", "");
		fileName = s.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase() + ".dat";
	}

	@SuppressWarnings("unchecked")
	public <T extends IFixData> T get(int id) { return (T) super.get(id); }

	public void Load(Context c) { LoadFile.Load(c, fileName, className, this); }
}
