/*
 * Keeps the three alignment singletons in a fixed order and lets the player pick a new one.
 * Several static helpers take part: getListString builds the names shown in a SelectBox,
 * changeAlignment applies the pick to the Player, and the getNewAtri overloads find an alignment
 * by id or by name.
 */
package com.pelmeren.masters.alignment;

import com.pelmeren.character.Player;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;

public class AlignmentList extends ArrayList<IAlignment>
{
	private static AlignmentList single;
	public static AlignmentList getInstance()
	{
		return single;
	}
	
	static
	{
		single = new AlignmentList();
	}
	
	/**
	 * The order of these adds matters, because changeAlignment maps a list position i to id i+1,
	 * which holds only while Good (1), Evil (2) and Neutral (3) sit at positions 0, 1 and 2.
	 */
	private AlignmentList()
	{
		super();
		add(Good.getInstance());
		add(Evil.getInstance());
		add(Neutral.getInstance());
	}
	
	public static ArrayList<String> getListString()
	{
		ArrayList<String> lst = new ArrayList<String>();
		for(IAlignment iAlignment:single){
			lst.add(iAlignment.getName());
		}
		return lst;
	}
	
	public static boolean changeAlignment(Player player)
	{
		boolean changed = false;
		
		ArrayList<String> lst = getListString();
		// A result of -1 means nothing was chosen, and then neither branch runs and the method
		// returns false.
		int indexAtri = SelectBox.show(lst);
		//如果屬性沒有變更	
		if(indexAtri!=-1 && player.getAlignment().getName().equals(lst.get(indexAtri))){
			MessageBox.ShowRes("oh");
		}else if(indexAtri!=-1){
			// For example, picking position 1 passes id 2, which returns Evil.
			player.setAlignment(getNewAtri(indexAtri+1));
			changed = true;
		}
		
		return changed;
	}
	
	public static IAlignment getNewAtri(int id)
	{
		IAlignment atri = null;
		
		for (IAlignment iAlignment : single)
		{
			if((iAlignment.getID()==id)){
				atri = iAlignment;
				break;
			}
		}
		
		return atri;
	}
	/**
	 * Matches against either the Japanese name or the English mark; if several entries match, the
	 * last one wins, and null is returned when none do.
	 */
	public static IAlignment getNewAtri(String name)
	{
		IAlignment newS = null;
		for (IAlignment iAlignment : single)
		{
			if(iAlignment.getNameJp().equals(name)||iAlignment.getMarkEn().equals(name))
				newS =iAlignment;
		}
		return newS;
	}
}
