/*
 * Magic points for one level; addMaxOrign raises only the maximum.
 */
package com.pelmeren.point;

/** 1レベル分の魔法ポイント */
public class MagicPoint extends AbsPoint {
	public void addMaxOrign(int point) { maxOrign += point; }
}
