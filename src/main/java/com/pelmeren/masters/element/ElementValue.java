/*
 * Pairs an Element with an integer strength and uses that strength as a percent chance to void it.
 * The value can be added to, with a cap of 100.
 */
package com.pelmeren.masters.element;

import com.pelmeren.fixdata.IFixData;
import com.pelmeren.function.Dice;

public class ElementValue implements IFixData
{
	private final int MAX_VALUE = 100;

	private int value;
	private Element _element;

	public ElementValue(Element element,int value)
	{
		super();
		_element = element;
		this.value = value;
	}
	
	
	public int getValue()
	{
		return value;
	}

	public void setValue(int value)
	{
		this.value = value;
	}

	public String getName() 
	{
		return _element.getNameJp();
	}

	@Override
	public int getID() 
	{
		return _element.getID();
	}

	public boolean isVoid()
	{
		// True when the roll is at most value; with a value of 30, any roll from 30 down succeeds.
		return Dice.get100() <= value;
	}

	public void addValue(int newValue)
	{
		// Only the upper bound is enforced, so negative additions can push the value below 0; for
		// example, 90 plus 25 becomes 100.
		value += newValue;
		if (MAX_VALUE < value)
		{
			value = MAX_VALUE;
		}
	}

	@Override
	public void setData(String[] data)
	{
		// Reads the element id from column 1 and the value from column 2, and ignores column 0.
		_element = (Element)ElementmasterList.getInstance().get(Integer.parseInt(data[1]));
		value = Integer.parseInt(data[2]);
	}
}
