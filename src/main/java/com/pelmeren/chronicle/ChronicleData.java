/*
 * Holds one chronicle counter by id and turns it into an insert row for the chronicle_count table.
 */
package com.pelmeren.chronicle;

import com.pelmeren.data.ISqlInsterble;

public class ChronicleData implements ISqlInsterble {
	private int id = -1;
	private int count = 0;
	private boolean complete = false;
	public final int MAX = 10000000;
	
	public ChronicleData(){
		super();
	}
	public ChronicleData(int id, int count){
		super();
		this.id = id;
		this.count = count;
	}

	public int getId() {
		return id;
	}

	public void add(int i) {
		this.count += i;		
	}

	public void setCount(int count) {
		this.count = count;
	}
	

	/**
	 * Caps at MAX, so repeated increments stop at 10000000; add and setCount do not apply this
	 * cap.
	 */
	public void incCount() {
		this.count++;
		if(MAX<this.count){
			this.count=MAX;
		}
	}

	public int getCount() {
		return count;
	}
	public boolean isComplete() {
		return complete;
	}
	
	@Override
	public String getInsertSQL() {
		return "INSERT INTO chronicle_count(id,cnt) VALUES( '" + this.getId() + "','" + this.getCount() + "')";
	}
}
