/*
 * Builds a fresh batch of DUNGEON_COUNT quests, each created at level NEW_LV with its own random
 * seed. setContext must be called first, because the stored Context is passed to every createQuest
 * call.
 */
package com.pelmeren.test.autodungeon;

import android.content.Context;

import com.pelmeren.test.autoquest.AutoQuest;

import java.util.ArrayList;

public class AutoDungeon
{
	private ArrayList<AutoQuest> autoQuest = new ArrayList<AutoQuest>();
	private final int DUNGEON_COUNT = 5;
	private final int NEW_LV = 1;
	private int seed;
	private Context context;

	public void CreateNewDungeonList()
	{
		createNewQuestList();
	}
	private void createNewQuestList()
	{
		autoQuest.clear();
		for (int i = 0; i < DUNGEON_COUNT ; i++)
		{
			AutoQuest q = new AutoQuest();
			createNewSeed();
			q.createQuest(context,seed,NEW_LV);
			autoQuest.add(q);
		}
	}
	private void createNewSeed()
	{
		seed = (int) Math.ceil(Math.random() * 100000);
	}
	public void setContext(Context c)
	{
		this.context = c;
	}
}
