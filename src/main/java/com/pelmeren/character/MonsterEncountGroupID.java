/*
 * Parses one encounter group row by fixed column position: ID, floor, an area rectangle and four
 * monster ids.
 */
package com.pelmeren.character;

import android.graphics.Rect;

/**
 * 出現グループ1行 (ID,階,左,上,右,下,モンスター1〜4)
 * 範囲の右・下は含まない。モンスター0は空き
 */
public class MonsterEncountGroupID {
	public int ID;
	public int Floor;
	public Rect rect;
	public int[] MonsterId = new int[4];

	public MonsterEncountGroupID(String[] data) {
		ID = Integer.parseInt(data[0]);
		Floor = Integer.parseInt(data[1]);
		// Rect takes left, top, right, bottom, so columns 2 to 5 map in that order.
		rect = new Rect(Integer.parseInt(data[2]), Integer.parseInt(data[3]),
				Integer.parseInt(data[4]), Integer.parseInt(data[5]));
		for (int i = 0; i < MonsterId.length; i++) {
			MonsterId[i] = Integer.parseInt(data[6 + i]);
		}
	}
}
