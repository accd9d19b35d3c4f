/*
 * Keeps one counter per chronicle in a list indexed by counter id: init fills zero counters, inc
 * bumps one, and load rebuilds the list from cursor rows of (id, count).
 */
package com.pelmeren.chronicle;

import android.database.Cursor;

import java.util.ArrayList;

public abstract class AbsChronicleDatas extends ArrayList<ChronicleData>{
	public void init(int total_count) {
		this.clear();
		for(int i = 0; i < total_count; i++){
			this.add(new ChronicleData(i,0));
		}
	}

	public void inc(int id) {
		this.get(id).incCount();	
	}


	public void load(Cursor c){
		c.moveToFirst();
		int stockCount = c.getCount();
		if (stockCount != 0) {
			for (int i = 0; i < stockCount; i++) {
				this.add(c.getInt(0), new ChronicleData(c.getInt(0),
						c.getInt(1)));

				c.moveToNext();
			}
		} else{
			Chronicles.initData(ChronicleEnum.values().length);
		}
		c.close();
	}

}
