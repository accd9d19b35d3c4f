/*
 * Current value with a maximum; heal clamps through getMax, so a subclass's own maximum applies.
 */
package com.pelmeren.point;

/** 現在値と最大値を持つポイント */
public abstract class AbsPoint implements Cloneable {
	protected int value = 0;
	protected int maxOrign = 0;

	public int getValue() { return value; }
	/** 読み込み順のため最大値で丸めない */
	public void setValue(int value) { this.value = value; }
	public int getMax() { return maxOrign; }
	public void setMaxOrign(int max) { this.maxOrign = max; }

	/** 回復 負の値はダメージ 0..最大値に収める */
	public void heal(int point) {
		// With max 10 and value 5, heal(8) gives 10 and heal(-7) gives 0.
		value = Math.max(0, Math.min(getMax(), value + point));
	}
	public void healFull() { value = getMax(); }
}
