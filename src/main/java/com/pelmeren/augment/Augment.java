/*
 * Represents one augment: an effect id, an element id, a value and a target id. The effect and
 * element are looked up from their master lists, and a display string is built from them. It is
 * filled either by the three-argument constructor or by setData from a five-column row of strings,
 * and both paths build the comment the same way.
 */
package com.pelmeren.augment;

import com.pelmeren.fixdata.AbsObject;
import com.pelmeren.fixdata.IFixData;
import com.pelmeren.masters.effect.EffectMasterList;
import com.pelmeren.masters.effect.IEffect;
import com.pelmeren.masters.element.ElementmasterList;
import com.pelmeren.masters.element.IElement;

public class Augment extends AbsObject implements IAugment, IFixData
{
	int value;
	int effectId;
	int elementId;
	int targetId;
	String comment;
	IEffect effect;
	IElement element;
	
	public Augment()
	{
		value = 0;
		effectId = 0;
		elementId = 0;
		targetId = 0;
		comment = new String();
	}
	/**
	 * targetId is not set here, so it stays 0. Unlike the no-argument constructor, which leaves
	 * effect and element null, this one fetches both at once.
	 */
	public Augment(int eid, int elmid, int val)
	{
		effectId = eid;
		elementId = elmid;
		value = val;
		effect = (IEffect)EffectMasterList.getInstance().get(eid);
		element = (IElement)ElementmasterList.getInstance().get(elmid);

		// An element id of 0 or below means no element, so the text is only the effect string;
		// above 0, the element name is put in front of it.
		if(elmid>0)
			comment = element.getName()+EffectMasterList.getDataString(eid, value);
		else
			comment = EffectMasterList.getDataString(eid, value);

	}

	@Override
	public void setData(String[] data)
	{
		// Columns are read in the fixed order id, target, effect, element, value; a non-numeric
		// column makes parseInt throw NumberFormatException.
		id = Integer.parseInt(data[0]);
		targetId = Integer.parseInt(data[1]);
		effectId = Integer.parseInt(data[2]);
		elementId = Integer.parseInt(data[3]);
		value = Integer.parseInt(data[4]);
		effect = (IEffect)EffectMasterList.getInstance().get(effectId);
		element = (IElement)ElementmasterList.getInstance().get(elementId);

		if(elementId>0)
			comment = element.getName()+EffectMasterList.getDataString(effectId, value);
		else
			comment = EffectMasterList.getDataString(effectId, value);

	}

	@Override
	public int getValue() {
		return value;
	}
	@Override
	public int getEffectId() {
		return effectId;
	}
	@Override
	public int getElementId() {
		return elementId;
	}
	@Override
	public String getComment() {
		return comment;
	}
	@Override
	public int getTargetId() {
		return targetId;
	}


}
