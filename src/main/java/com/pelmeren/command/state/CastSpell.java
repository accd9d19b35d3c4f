/*
 * Lets a player cast a spell outside battle. execute first checks the player's condition and camp
 * spell count, then asks for a spell class and a spell through selection windows. It then checks
 * the map location and MP, records the choice and branches on the spell's type. Teleport needs a
 * destination confirmation and then leaves the menus through spellTeleport. SearchEye runs with no
 * target, and every other spell runs against a party chosen through GetTarget. MP is spent only
 * after a spell is confirmed or run.
 */
package com.pelmeren.command.state;

import com.pelmeren.Locate;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.command.battle.GetTarget;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.magic.IMagic;
import com.pelmeren.magic.MagicMasterList;
import com.pelmeren.magic.Return;
import com.pelmeren.magic.SearchEye;
import com.pelmeren.magic.Teleport;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.map.MapData;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectMagic;
import com.pelmeren.window.SelectMagicType;
import com.pelmeren.window.TeleportWindow;

public class CastSpell extends StateCommand {
	public CastSpell(Player newPlayer) {
		text = Main.getTextByName("cast_spell");
		id = 1;
		_player = newPlayer;
	}

	@Override
	public void execute() {
		// 状態のチェック
		if (!_player.getStateList().canCastMagic()) {
			MessageBox.Show(_player.getName()
					+ Main.getTextByName("was_not_cast_spell"));
			return;
		}

		// A player with no camp-castable spells gets a message instead of the selection windows.
		if (_player.getCampSpellCount() == 0) {
			MessageBox.Show(_player.getName() + Main.getTextByName("not_spell_in_camp"));
			return;
		}

		int classID;
		int beforSpellID = _player.getBeforCampSpellID();
		// A non-negative stored ID makes that spell's class the preselected entry in the type
		// window; any negative ID falls back to class 0.
		if (-1 < beforSpellID) {
			// 前回使った呪文の系統を初期選択にする
			IMagic mgc = MagicMasterList.getInstance().get(beforSpellID);
			classID = SelectMagicType.getInstance().getMagicType(
					mgc.getClassID());
		} else {
			classID = SelectMagicType.getInstance().getMagicType(0);
		}

		// -1 from the type window means the player cancelled, so nothing is recorded or spent.
		if (classID == -1) {
			// 選択しない
			return;
		}
		IMagic mgc = SelectMagic.selectCampSell(_player, classID);

		if (mgc == null) {
			// 選択しない
			return;
		}

		// The map check comes after selection, so the player picks a spell before learning that
		// the location blocks magic.
		if (!MapData.isSpell(MParty.getNowParty().getLocate())) {
			MessageBox.ShowRes("spell_void");
			return;
		}

		if (!_player.existMp(mgc.getClassID(), mgc.getLV())) {
			MessageBox.Show(_player.getName() + Main.getTextByName("not_enough_mp"));
			return;
		}

		// Both IDs are set before the branch, so they stay set even if the teleport or target
		// prompt is cancelled later.
		_player.setCastSpellID(mgc.getID());
		_player.setBeforCampSpellID(mgc.getID());

		if (mgc instanceof Teleport) {
			Locate l = MParty.getNowParty().getLocate();
			int intResult = TeleportWindow.ShowTeleport(l);
			// A non-negative result confirms the teleport; MP is spent before spellTeleport closes
			// the menus.
			if (-1 < intResult) {
				// YES
				_player.decMp(mgc.getClassID(), mgc.getLV());
				spellTeleport();
			} else {
				// No
				MainWindow.getInstance().draw();
			}
		} else if (mgc instanceof SearchEye) {
			mgc.execute(_player, null);
			StringBuilder s = mgc.getMessage();
			if (0 < s.length())
				MessageBox.Show(s);
			_player.decMp(mgc.getClassID(), mgc.getLV());
			MainWindow.getInstance().draw();
		} else {
			AbsParty<ICharacter> newTarget = GetTarget.getTarget(
					mgc.getTarget(), mgc.getRange());
			// A null target means the target choice was cancelled: the spell does not run and no
			// MP is spent.
			if (newTarget == null) {
				MainWindow.getInstance().draw();
			} else {
				mgc.execute(_player, newTarget);
				StringBuilder s = mgc.getMessage();
				if (0 < s.length())
					MessageBox.Show(s);
				// Return spends nothing when the player answers No (no message)
				if (!(mgc instanceof Return) || 0 < s.length())
					_player.decMp(mgc.getClassID(), mgc.getLV());
				MainWindow.getInstance().draw();
			}
		}

	}

	/**
	 * Hides the state and camp windows and switches the view to the maze, then calls isInStone on
	 * the current party and ignores its result.
	 */
	private void spellTeleport() {
		MainWindow.hideWindow(COMMAND_KEY.State);
		MainWindow.hideWindow(COMMAND_KEY.Camp);
		MainView.setMaze();
		MParty.getNowParty().isInStone();
	}
}
