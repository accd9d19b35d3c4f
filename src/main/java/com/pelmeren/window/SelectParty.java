/*
 * Picks a Player from a chosen PlayerParty through the shared list window. Each static entry point
 * fills the rows from one party using one of two layouts. selectPlayer then runs the key loop and
 * maps the cursor index back into that party, so row order must match party order. The party
 * reference is cleared after every selection.
 */
package com.pelmeren.window;

import com.pelmeren.character.AllMember;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.command.commandbase.CommandList;
import com.pelmeren.command.commandbase.Empty;
import com.pelmeren.command.commandbase.Result;
import com.pelmeren.function.StringFunc;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;

public class SelectParty extends CommandList {
	private static SelectParty _lst = new SelectParty();
	private PlayerParty _party = null;
	private SelectParty() {
		commandKey = COMMAND_KEY.SelectParty;
	}
	public static SelectParty getInstance() {
		return _lst;
	}
	public static Player selectAll() {
		_lst.setTraningParty(AllMember.getInctance());
		return _lst.selectPlayer();
	}
	public static Player selectStanBy() {
		_lst.setTraningParty(AllMember.getStanbyParty());
		return _lst.selectPlayer();
	}
	public static Player selectParty() {
		_lst.setParty(MParty.getNowParty());
		return _lst.selectPlayer();
	}
	public static Player selectParty(PlayerParty party) {
		_lst.setTraningParty(party);
		return _lst.selectPlayer();
	}
	public static Player selectInMaze() {
		_lst.setParty(AllMember.getInMazeParty());
		return _lst.selectPlayer();
	}
	public static Player selectInMazeDead() {
		_lst.setParty(AllMember.getInMazeDeadParty());
		return _lst.selectPlayer();
	}
	public Player selectPlayer() {
		Player p = null;
		IWindowBase b = MainWindow.getInstance().getFoucsWindow();	
		MainWindow.showWindow(COMMAND_KEY.SelectParty);
		Result _result = _lst.LoopKey();
		if(_result == Result.ok) {
			p = _lst.SelectedChara();
		}
		MainWindow.hideWindow(b);
		_party = null;
		return p;
	}
	/**
	 * Training layout: the name padded to 9 with full-width spaces, then the job, a full-width
	 * space and the level; each row carries the player's ID. Used by selectAll, selectStanBy and
	 * selectParty(PlayerParty).
	 */
	public void setTraningParty(PlayerParty newParty) {
		_party = newParty;
		this.clear();
		for(ICharacter c : _party.getParty()) {
			Player p = (Player) c;
			this.add(new Empty(
					StringFunc.padSpaceRight(p.getName(), 9, "　") + p.getJobAtriName() + "　" + p.GetLVString(), p.getID()));
		}
		setInitListIndex();
	}
	/**
	 * Status layout: padded name, job and HP state, used for the current party and for both
	 * in-maze lists.
	 */
	public void setParty(PlayerParty newParty) {
		_party = newParty;
		this.clear();
		for(ICharacter c : _party.getParty()) {
			Player p = (Player)c;
			this.add(new Empty(
				StringFunc.padSpaceRight(p.getName(),9,"　") + p.getJobAtriName() + p.getHpStateString(),
				p.getID()));
		}
		setInitListIndex();
	}
	@Override
	public void keyCancel() {}
	public Player SelectedChara() {
		// Valid only between a set method and the end of selectPlayer, while _party is still held.
		return _ListIndex == -1 ? null : (Player) _party.getParty().get(_ListIndex);
	}
}
