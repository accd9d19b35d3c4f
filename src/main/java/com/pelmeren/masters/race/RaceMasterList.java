/*
 * Singleton map of race master entries keyed by integer, with a selection dialog that changes a
 * player's race. changeRace shows the names from getListString, then turns the chosen position
 * into a race ID for getNewRace.
 */
package com.pelmeren.masters.race;

import com.pelmeren.character.Player;
import com.pelmeren.fixdata.FixedList;
import com.pelmeren.fixdata.IFixData;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;
import java.util.Map;

public class RaceMasterList extends FixedList
{
	private static RaceMasterList _List = new RaceMasterList();
	private RaceMasterList(){
		// Fully qualified name of the entry class, matching the Race casts below.
		className = "com.pelmeren.masters.race.Race";
	}
	public static RaceMasterList getInstance()
	{
		return _List;
	}
	public static ArrayList<String> getListString()
	{
		ArrayList<String> lst = new ArrayList<String>();
		for(Map.Entry<Integer,IFixData> r : _List.entrySet())
		{
			// Names come out in the map's iteration order, and every entry must be a Race or the
			// cast fails.
			lst.add(((Race)r.getValue()).getName());
		}
		return lst;
	}
	public static boolean changeRace(Player p)
	{
		boolean changed = false;
		ArrayList<String> lst = getListString();
		int indexAtri = SelectBox.show(lst);

		// A -1 from SelectBox.show means no choice, and the method returns false with no change.
		if(indexAtri != -1)
		{
			if(p.getRace().getName().equals(lst.get(indexAtri)))
			{
				MessageBox.ShowRes("oh");
			}
			else
			{
				// Assumes list position plus one equals the race ID, so index 2 selects ID 3; this
				// holds only if IDs start at 1 and follow iteration order.
				p.setRace(getNewRace(indexAtri+1));
					changed = true;
			}
		}
		return changed;
	}
	public static Race getNewRace(int id){
		Race r;
		for(int i : _List.keySet())
		{
			r = (Race)_List.get(i);
			if(r.getID() == id)
			{
				return r;
			}
		}
		// Null when no entry has this ID.
		return null;
	}
}
