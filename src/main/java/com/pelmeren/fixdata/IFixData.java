/*
 * One row of a fixed table: filled from split columns, then keyed by its ID.
 */
package com.pelmeren.fixdata;

/** 固定データ1行 */
public interface IFixData {
	/** 1行分の項目を設定 */
	void setData(String[] data);
	int getID();
}
