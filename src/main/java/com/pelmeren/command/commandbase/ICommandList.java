/*
 * Contract for command lists, plus shared layout constants in base pixels that
 * setOrientationLocation scales by the screen ratios. The two-character marker strings keep row
 * text aligned whether a row is focused, unfocused-selected or plain.
 */
package com.pelmeren.command.commandbase;

import java.util.ArrayList;

public interface ICommandList {

	public static final int _Left_Portrait = 7;
	public static final int _Left_Landscape = 150;
	public static final int _MarginLeft = 19;
	public static final int _MarginTop = 3;
	public static final int _CommandHeight = 22;
	public static final int _CommandWidth = 200;

	public static final String _Arrow = new String(">>");
	public static final String _ArrowNotFocus = new String(" >");
	public static final String _Blank = new String("  ");

	public void add(ArrayList<ICommand> newList);
	public void add(ICommand newValue);
	public void clear();
	public void setCurrListindex();
	public ICommand get(int index);
	public ICommand getSelected();
	public ICommand showModal(ArrayList<ICommand> newList);

}
