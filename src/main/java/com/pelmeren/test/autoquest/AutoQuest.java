/*
 * Generates a quest title by drawing one Modify, Subject and Place from their singleton lists with
 * the same seed. The title joins the subject, modify and place names in that order, and the level
 * is clamped to at least 1.
 */
package com.pelmeren.test.autoquest;

import android.content.Context;

import com.pelmeren.function.Dice;

public class AutoQuest
{
	private String Title;
	private Modify Modify;
	private Place Place;
	private Subject Subject;
	private int Lv;
	private final int LV_MARGIN = 5;

	public AutoQuest()
	{

	}

	public void createQuest(Context c,int seed,int newLv)
	{
		Lv = Dice.getValue(1, LV_MARGIN, newLv - LV_MARGIN);
		if (Lv < 1)
		{
			Lv = 1;
		}

		TitleList l = ModifyList.getInstance();
		l.Load(c);
		Modify = (Modify)l.getRandom(seed);

		l = SubjectList.getInstance();
		l.Load(c);
		Subject = (Subject)l.getRandom(seed);

		l = PlaceList.getInstance();
		l.Load(c);
		Place = (Place)l.getRandom(seed);

		Title = Subject.getName() + Modify.getName() + Place.getNameJp();
	}

	public String getTitle()
	{
		return Title;
	}
}
