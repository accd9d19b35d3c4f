/*
 * Concrete row type for the signet table, adding nothing to its base.
 */
package com.pelmeren.chronicle.signet;

/** 印章マスタの1行 */
public class Signet extends absSignet {
	public Signet() {
	}
}
