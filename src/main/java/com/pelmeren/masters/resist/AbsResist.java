/*
 * One element's resistance as a percentage value, optionally tied to an item and loadable from a
 * four-column row. isResist is a chance check against that value, and addValue raises the value
 * for merged entries up to 600.
 */
package com.pelmeren.masters.resist;

import com.pelmeren.fixdata.IFixData;
import com.pelmeren.function.Dice;
import com.pelmeren.masters.element.Element;
import com.pelmeren.masters.element.ElementmasterList;

public abstract class AbsResist implements IFixData
{
	/**
	 * Only addValue applies this cap, so 550 plus 100 becomes 600; setValue and setData take any
	 * number.
	 */
	private final int MAX_VALUE = 600;
	protected Element element;
	private int id;
	private int itemId;
	protected int value;
	public boolean isResist(Element target)
	{
		// Dice are rolled only when the element IDs match; the check then passes if the roll does
		// not exceed value, so a value of 30 passes on rolls up to 30.
		return element.getID() == target.getID() && Dice.get100() <= value;
	}
	public void addValue(int newValue)
	{
		value += newValue;
		if(MAX_VALUE < value){
			value = MAX_VALUE;
		}		
	}
	public int getValue(){
		return value;
	}
	public void setValue(int newValue){
		value = newValue;
	}
	public Element getElement() {
		return element;
	}
	public void setElement(Element newElement) {
		element = newElement;
	}
	public int getItemId()
	{
		return itemId;
	}
	public void setItemId(int itemId)
	{
		this.itemId = itemId;
	}
	@Override
	public int getID()
	{
		return id;
	}

	@Override
	public void setData(String[] data)
	{
		// The columns are id, item id, element id and value.
		id = Integer.parseInt(data[0]);
		itemId = Integer.parseInt(data[1]);
		element = (Element)ElementmasterList.getInstance().get(Integer.parseInt(data[2]));
		value = Integer.parseInt(data[3]);
	}
	public String getAugmentString() {
		return element.getName()+" " + value + "%";
	}
}
