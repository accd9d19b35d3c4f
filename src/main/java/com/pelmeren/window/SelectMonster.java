/*
 * Shows the enemy groups in a framed box and lets the player choose one. setMonster stores the
 * MonsterAllParty and fills the list. draw rebuilds the rows from it on each frame, numbering
 * groups from 1 and marking the cursor row only while the window has focus. selectMonster runs the
 * key loop and maps the cursor index back into the stored groups.
 */
package com.pelmeren.window;

import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandList;
import com.pelmeren.command.commandbase.Result;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.MonsterAllParty;
import com.pelmeren.party.MonsterParty;

public class SelectMonster extends CommandList {
	private MonsterAllParty _MonParty;
	private static SelectMonster _lst = new SelectMonster();
	final int __top = 5;
	final int __left = 1;
	final int __width = 400;
	final int __height = 100;
	
	private SelectMonster() {
		commandKey = COMMAND_KEY.SelectMonster;
	}
	public static SelectMonster getInstance() {
		return _lst;
	}
	@Override
	public void init() {
		super.init();
	}
	@Override
	public void setOrientationLocation() {
		super.setOrientationLocation();
		// leftOrigin is moved right by the scaled __left before the frame uses it; with leftOrigin
		// 0 and raitoWidth 2 it becomes 2, and the frame's right edge becomes 2 + 800 = 802.
		this.leftOrigin = (int)(leftOrigin + __left * raitoWidth);
		this.frame.set(this.leftOrigin,
				topOrigin + (int)(__top * raitoHeight),
				(int)(this.leftOrigin + __width * raitoWidth),
				topOrigin +(int)((__top + __height) * raitoHeight));
		// The fourth value, the scaled command height, is what draw later reads as _command.bottom
		// for its row step.
		this._command.set(
				(int)(this.leftOrigin + (_MarginLeft * raitoWidth)),
				(int)(_MarginTop * raitoHeight),
				(int)(_CommandWidth * raitoWidth),
				(int)(_CommandHeight * raitoHeight));
	}
	@Override
	public void keyCancel() {}
	@Override
	public void keyEnter() {}
	public static void setMonster(MonsterAllParty newMonParty) {
		_lst._MonParty = newMonParty;
		_lst.clear();
		for(MonsterParty mp : newMonParty.getParty()) {
			_lst.add(mp);
		}	
	}
	@Override	
	public void draw() {
		if (isVisible == true) {
			super.drawBox(frame);
		}
		if(isVisible == true && _MonParty != null) {
			_lst.clear();
			for(MonsterParty mp : _MonParty.getParty()) {
				_lst.add(mp);
			}
			// Rows start below the frame top by the command top plus one row height, then step
			// down by that height.
			int intY = frame.top + this._command.top + this._command.bottom;
			int intIndex = 0;
			for(MonsterParty m : _MonParty.getParty()) {
				StringBuffer strChara = new StringBuffer();
				if(this.isFoucs == true && this._ListIndex == intIndex) {
					strChara.append(_Arrow);
				} else {
					strChara.append(_Blank);
				}
				strChara.append((intIndex+1) + ":" + m.getListString());
				drawString(strChara.toString(), frame.left, intY);
				intIndex++;
				intY += this._command.bottom;
			}
		}
	}
	public static int getSelectedIndex() {
		return _lst._ListIndex;
	}
	/**
	 * 現在セットされているモンスター一覧から一体を選択し、モンスターを返す。
	 * @return nullかMonsterPartyを返す。（_MonsterParty[selectedIndex]）
	 */
	public static MonsterParty selectMonster() {
		_lst.setCurrListindex();
		IWindowBase b = MainWindow.getInstance().getFoucsWindow();	
		MainWindow.showWindow(COMMAND_KEY.SelectMonster);
		Result _result = _lst.LoopKey();
		MonsterParty selected = null;
		if(_result == Result.ok) {
			selected = _lst._MonParty.getParty().get(_lst._ListIndex);
		}
		// Focus goes back to the earlier window by its key; hideWindow is not called here.
		MainWindow.setFoucsWindow(b.getKey());
		return selected;
	}
}
