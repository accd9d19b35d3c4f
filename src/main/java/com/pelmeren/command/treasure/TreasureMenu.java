/*
 * Treasure menu shown when a chest is found. show draws a trap for the party's floor and a
 * treasure type, and Enter passes both to the selected command. The static close restores the maze
 * view and is called by the commands themselves.
 */
package com.pelmeren.command.treasure;

import com.pelmeren.character.characterexecute.ClearTrap;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandList;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.MParty;
import com.pelmeren.trap.AbsTrap;
import com.pelmeren.trap.TrapList;
import com.pelmeren.treasure.Treasure;
import com.pelmeren.treasure.TreasureList;
import com.pelmeren.window.MessageBox;

public class TreasureMenu extends CommandList {
	private AbsTrap _Trap;
	private Treasure _TresureType;
	private int _Difficulty = 0;
	
	public TreasureMenu() {
		this.commandKey = COMMAND_KEY.Treasure;
		this.add(new Inspect());
		this.add(new RemoveTrap());
		this.add(new Magic());
		this.add(new MagicRemoveTrap());
		this.add(new Open());
		this.add(new Leave());
	}
	
	@Override
	public void show() {
		super.show();
		// The trap and contents are drawn anew on every show, then ClearTrap is run over the
		// party.
		this._Difficulty = Dice.getValue(MParty.getNowParty().getLocate().floor,10,0);
		_Trap = TrapList.getRandomTrap(MParty.getNowParty().getLocate().floor);
		_TresureType = TreasureList.createTreasureType();
		setCurrListindex();
		MParty.getNowParty().ExecuteAll(new ClearTrap());
	}
	
	@Override
	public void keyEnter() {
		if (-1 < _ListIndex) {
			// Every command added in the constructor implements ITreasureBase, so this cast holds
			// for the six entries; -1 means nothing is selected.
			ITreasureBase cb = (ITreasureBase)this.get(_ListIndex);
			cb.execute(_Trap, _TresureType);
		}
	}
	
	@Override
	public void keyCancel() {
		close();
	}
	
	public static void close() {
		MParty.getNowParty().orderSort();
		MainWindow.hideWindow(COMMAND_KEY.Treasure);
		MessageBox.setBattleEnd();
		MainView.setMaze();
	}
}
