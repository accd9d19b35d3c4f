/*
 * Combines a character's base, food and equipment stat lists into a total that the get*Value
 * methods read. The getters return the total from the most recent initTotal call, so callers must
 * run initTotal after changing any source list. Before the first call every getter returns 0,
 * because the initial total is a fresh list.
 */
package com.pelmeren.character.parameter;

import java.util.ArrayList;

public class ParameterGroup extends ArrayList<ParameterList> {

	private ParameterList food = new ParameterList();
	private ParameterList equip = new ParameterList();
	private ParameterList orign = new ParameterList();
	private ParameterList total = new ParameterList();

	/**
	 * Builds a fresh total each time: orign plus food plus equip. setValue and addValue cap every
	 * value at 25.
	 */
	public void initTotal() {
		this.total = new ParameterList();
		this.total.setAll(orign);
		// Index i refers to the same stat in every list because each ParameterList adds its stats
		// in the same order. setAll copies values, so total does not alias orign.
		for (int i = 0; i < this.total.size(); i++) {
			this.total.get(i).addValue(this.food.get(i).getValue() + this.equip.get(i).getValue());
		}
	}

	public int getStrValue() {
		return this.total.getStrValue();
	}
	public int getIntValue() {
		return this.total.getIntValue();
	}
	public int getPieValue() {
		return this.total.getPieValue();
	}
	public int getVitValue() {
		return this.total.getVitValue();
	}
	public int getAgiValue() {
		return this.total.getAgiValue();
	}
	public int getDexValue() {
		return this.total.getDexValue();
	}
	public int getLukValue() {
		return this.total.getLukValue();
	}

	public ParameterList getFood() {
		return food;
	}

	public void setFood(ParameterList food) {
		this.food = food;
	}

	public ParameterList getEquip() {
		return equip;
	}

	public void setEquip(ParameterList equip) {
		this.equip = equip;
	}

	public ParameterList getOrign() {
		return orign;
	}

	public void setOrign(ParameterList orign) {
		this.orign = orign;
	}
}
