/*
 * Stores one character stat as an int. setValue, addValue and inc clamp it to 25, and
 * revisedTransmigration applies a lower cap of 15 when it is called. The class also compares the
 * stat and formats a signed bonus label.
 */
package com.pelmeren.character.parameter;

import com.pelmeren.fixdata.AbsObject;

public abstract class AbsParameter extends AbsObject implements IParameter {
	protected int _value = 0;

	private final int MAX_POINT_RANDOM = 25;
	private final int MAX_POINT_transmigration = 15;

	@Override
	public int getValue() {
		return _value;
	}

	@Override
	public void setValue(int value) {
		this._value = value;
		setOver();
	}

	@Override
	public void addValue(int value) {
		this._value += value;
		setOver();
	}

	@Override
	public void inc() {
		this._value++;
		setOver();
	}

	@Override
	public void dec() {
		// Never lowers the value below 1; for example, 2 becomes 1 and 1 stays 1.
		if (1 < this._value)
			this._value--;
	}

	@Override
	public boolean isOver(int value) {
		// Returns true when this stat is at most the argument; for example, 10 against 10 is true
		// and 11 against 10 is false.
		if (this._value <= value) {
			return true;
		}
		return false;
	}

	@Override
	public boolean isOver(IParameter value) {
		if (this._value <= value.getValue()) {
			return true;
		}
		return false;
	}

	/**
	 * Only clamps the top, so negative results from setValue or addValue pass through.
	 */
	private void setOver() {
		if (MAX_POINT_RANDOM < this._value) {
			this._value = MAX_POINT_RANDOM;
		}
	}

	@Override
	public void revisedTransmigration() {
		if (MAX_POINT_transmigration < this._value) {
			this._value = MAX_POINT_transmigration;
		}
	}

	@Override
	public String getAugmentDataString() {
		// たす子の表示
		if (this._value < 0)
			return getMark() + " -" + (-this._value);
		if (this._value > 0)
			return getMark() + " +" + this._value;
		return null;
	}
}
