/*
 * Keeps one shared list of jobs and answers three questions: which job has an id, which has a
 * name, and which jobs a player may change to. The constructor is private and the single instance
 * is created at class load, so every method reads the same _List. Both class-change methods run
 * canJobChange with the player's parameters, alignment and sex. One returns the matching jobs as
 * commands, the other their names.
 */
package com.pelmeren.masters.job;

import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.ICommand;
import com.pelmeren.fixdata.FixedList;
import com.pelmeren.fixdata.IFixData;

import java.util.ArrayList;

public class JobList extends FixedList {
	public static final int ID_FIGHER = 1;
	public static final int ID_WIZARD = 2;
	public static final int ID_PRIEST = 3;
	public static final int ID_THIEF = 4;
	public static final int ID_SAGE = 5;
	public static final int ID_SAMURAI = 6;
	public static final int ID_LORD = 7;
	public static final int ID_NINJA = 8;
	public static final int ID_VALKYRIE = 9;
	public static final int ID_BARD = 10;
	public static final int ID_KUNGFU = 11;
	public static final int ID_RANGER = 12;
	public static final int ID_ALCMYST = 13;
	public static final int ID_YINYANG = 14;
	public static final int ID_TAOIST = 15;

	private static JobList _List = new JobList();

	private JobList() {
		className = "com.pelmeren.masters.job.Job";
	}

	public static JobList getInstance() {
		return _List;
	}

	public static Job getNewInstance(int id) {
		return (Job) _List.get(id);
	}

	/**
	 * Scans the jobs in turn and returns the first whose name equals newName exactly, or null when
	 * none match.
	 */
	public static Job getNewInstance(String newName) {
		Job j;
		for (IFixData i : _List.values()) {
			j = (Job) i;
			if (j.getName().equals(newName)) {
				return j;
			}
		}
		return null;
	}

	public ArrayList<ICommand> getClassChangeList(Player player) {
		ArrayList<ICommand> newJobList = new ArrayList<ICommand>();
		Job j;
		for (IFixData i : _List.values()) {
			j = (Job) i;
			if (j.canJobChange(player.getParameterList(),
					player.getAlignment(), player.getSex())) {
				newJobList.add(j);
			}
		}
		return newJobList;
	}

	public static ArrayList<String> getChangeClassArray(Player player) {
		ArrayList<String> newList = new ArrayList<String>();
		Job j;
		for (IFixData i : _List.values()) {
			j = (Job) i;
			if (j.canJobChange(player.getParameterList(),
					player.getAlignment(), player.getSex())) {
				newList.add(j.getName());
			}
		}
		return newList;
	}
}
