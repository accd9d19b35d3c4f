/*
 * Read-only view of one effect record and the id it targets.
 */
package com.pelmeren.augment;

/** 効果1件 */
public interface IAugment {
	int getValue();
	int getEffectId();
	int getElementId();
	String getComment();
	int getTargetId();
}
