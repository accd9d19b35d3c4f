/*
 * Loaded list of material rows, with a helper that picks a random material at or below a level.
 */
package com.pelmeren.material;

import com.pelmeren.fixdata.FixedList;
import com.pelmeren.fixdata.IFixData;
import com.pelmeren.function.Dice;

import java.util.ArrayList;

/** 素材マスタ一覧 */
public class MaterialMasterList extends FixedList {

	private static MaterialMasterList singleton = new MaterialMasterList();

	public MaterialMasterList() {
		className = "com.pelmeren.material.Material";
	}
	public static MaterialMasterList getInstance() { return singleton; }

	/** レベルlv以下の素材からランダムに選んだID */
	public static int getRandomMaterial(int lv) {
		ArrayList<Material> materialList = new ArrayList<Material>();
		for (IFixData f : singleton.values()) {
			Material m = (Material) f;
			if (m.getLV() <= lv)
				materialList.add(m);
		}
		// The Dice result is used as a 0-based index into the candidates; at least one material
		// must have a level of at most lv, since get on an empty list throws.
		return materialList.get(Dice.getValue(1, materialList.size(), -1)).getID();
	}
}
