/*
 * Material master row that adds a level, read from column 3 after the base fields.
 */
package com.pelmeren.material;

import com.pelmeren.fixdata.AbsFixData;

/** 素材マスタ  id,名前(日),名前(英),レベル */
public class Material extends AbsFixData {
	private int lv = 0;

	@Override
	public void setData(String[] data) {
		super.setData(data);
		lv = Integer.parseInt(data[3]);
	}

	public int getLV() { return lv; }
}
