/*
 * Contract for one character stat: read it, set it, add to it, step it up or down, compare it, cap
 * it and format its bonus label.
 */
package com.pelmeren.character.parameter;

import com.pelmeren.fixdata.IObject;

public interface IParameter extends IObject {

	public int getValue();

	public void setValue(int value);

	public void addValue(int value);

	public void inc();

	public void dec();

	public String getAugmentDataString();

	public boolean isOver(int value);

	public boolean isOver(IParameter value);

	public void revisedTransmigration();
}
