/*
 * Fixed singleton list holding the male and then the female entry, with a dialog that changes a
 * player's sex. changeSex shows the names, then turns the chosen position into an ID through
 * getNewSex.
 */
package com.pelmeren.masters.sex;

import com.pelmeren.character.Player;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;
import java.util.Iterator;

public class SexList extends ArrayList<ISex>
{
	private static final long serialVersionUID = 1L;
	private static SexList _List = new SexList();
	private SexList(){
		add(Men.getInstance());
		add(Women.getInstance());
	}
	public static SexList getInstance()
	{
		return _List;
	}
	public static ArrayList<String> getListString()
	{
		ArrayList<String> lst = new ArrayList<String>();
		for(ISex r : _List)
		{
			lst.add(r.getName());
		}
		return lst;
	}
	public static boolean changeSex(Player p)
	{
		boolean changed = false;
		ArrayList<String> lst = getListString();
		int indexAtri = SelectBox.show(lst);
		// A -1 from SelectBox.show skips both branches and returns false; choosing the current
		// name shows a message and also returns false.
		if(indexAtri != -1 && p.getSex().getName().equals(lst.get(indexAtri)))
		{
			MessageBox.ShowRes("oh");
		}
		else
		{
			if(indexAtri != -1)
			{
				// Position plus one is the ID, so index 0 gives Men (ID 1) and index 1 gives Women
				// (ID 2), matching the order the constructor adds them.
				p.setSex(getNewSex(indexAtri + 1));
					changed = true;
			}
		}
		return changed;
	}
	public static ISex getNewSex(int id){
		ISex i;
		for(Iterator<ISex> iterator = _List.iterator() ; iterator.hasNext(); )
		{
			i = iterator.next();
			if(i.getID() == id)
			{
				return i;
			}
		}
		// Null when no entry has this ID.
		return null;
	}
}
