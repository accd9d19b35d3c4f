/*
 * HP whose maximum is the base plus an augment bonus, and every clamp in AbsPoint uses that sum.
 */
package com.pelmeren.point;

/** HP 最大値は元の値と効果による加算の和 */
public class HitPoint extends AbsPoint {
	private int maxAugment = 0;

	public HitPoint() {
	}
	public HitPoint(int max) {
		maxOrign = max;
		// Starts full at the base maximum; a later augment raises the maximum but not the value.
		value = max;
	}

	@Override
	public int getMax() { return maxOrign + maxAugment; }
	public int getMaxOrign() { return maxOrign; }
	public void setMaxAugment(int maxAugment) { this.maxAugment = maxAugment; }

	@Override
	public HitPoint clone() {
		try {
			// All fields are ints, so the shallow copy is independent.
			return (HitPoint) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}
