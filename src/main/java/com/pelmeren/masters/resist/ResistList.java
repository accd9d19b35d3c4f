/*
 * Collects resistances per element and maps the summed value to a ResistType using fixed
 * thresholds. addResist and addList merge by element ID, so each element normally has one entry,
 * which grows up to AbsResist's cap of 600. isVoid rolls each entry's chance check instead, so its
 * result can differ from one call to the next.
 */
package com.pelmeren.masters.resist;

import com.pelmeren.mainview.Main;
import com.pelmeren.masters.element.Element;
import com.pelmeren.masters.element.ElementmasterList;

import java.util.ArrayList;

public class ResistList extends ArrayList<Resist>
{

	public static final int NORMAL = 0;
	/**
	 * Both NORMAL and RESIST are 0; getResistResult uses RESIST as a strict lower bound, so only a
	 * positive value counts as Resist.
	 */
	public static final int RESIST = 0;
	public static final int VOID   = 100;
	public static final int DRIN   = 200;
	public static final int REFREX = 400;

	public static ResistType getResistResult(int resistPoint)
	{
		// Thresholds are checked from the highest down: 450 gives Refrex, 250 Drin, 150 Void, 50
		// Resist, and 0 or any negative value Normal.
		return REFREX <= resistPoint  ?  ResistType.Refrex : 
			   DRIN <= resistPoint    ?  ResistType.Drin :
			   VOID <= resistPoint    ? ResistType.Void : 
			   resistPoint > RESIST   ? ResistType.Resist :
			   ResistType.Normal;
	}

	public void addResist(Resist newResist)
	{
		for(Resist r : this)
		{
			// Entries match by element ID, not by object; the first match takes the new value, and
			// the new object is not stored.
			if(r.getElement().getID() == newResist.getElement().getID())
			{
				r.addValue(newResist.getValue());
				return;
			}
		}
		this.add(newResist);
	}

	public boolean isZeroOfElementID(int id)
	{
		Element e = (Element)ElementmasterList.getInstance().get(id);
		return getResistElementValue(e) == 0;
	}

	public ResistType getResistType(Element element)
	{
		return getResistResult(getResistElementValue(element));
	}

	/**
	 * Sums every entry with this element ID, so duplicates added through plain add count together;
	 * returns 0 when nothing matches.
	 */
	public int getResistElementValue(Element element)
	{
		int resist=0;
		for(Resist r : this)
		{
			if(r.getElement().getID() == element.getID())
			{
				resist += r.getValue();
			}
		}
		return resist;
	}

	public int getResistElementValue(int elementId)
	{
		int resist=0;
		for(Resist r : this)
		{
			if(r.getElement().getID() == elementId)
			{
				resist += r.getValue();
			}
		}
		return resist;
	}

	/**
	 * Entries that are new here are stored by reference, so later merges into them also change
	 * them in newResist.
	 */
	public void addList(ResistList newResist)
	{
		for(Resist r : newResist)
		{
			addResist(r);
		}
	}

	public boolean isVoid(Element e)
	{
		for(Resist r : this)
		{
			// Returns at the first entry whose roll succeeds; entries for other elements are
			// passed over without a roll.
			if(r.isResist(e)){
				return true;
			}
		}
		return false;
	}

	public void addAugmentListString(ArrayList<String> augmentList )
	{
		for(Resist r : this)
		{
			// Each entry adds one line: the localized "item_resist" text, a colon, the element
			// name and the value as a percentage.
			augmentList.add(Main.getTextByName("item_resist") + ":" + r.getElement().getName()+" "+r.getValue()+"%");
		}
		
	}
}
