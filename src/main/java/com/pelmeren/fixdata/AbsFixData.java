/*
 * Row base: column 0 is the id, 1 the Japanese name and 2 the English name, falling back to column
 * 1.
 */
package com.pelmeren.fixdata;

/** id,名前(日),名前(英) の固定データ */
public abstract class AbsFixData extends AbsObject implements IFixData {
	@Override
	public void setData(String[] data) {
		id = Integer.parseInt(data[0]);
		nameJp = data[1];
		nameEn = data.length > 2 ? data[2] : data[1];
	}
}
