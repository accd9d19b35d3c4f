/*
 * Level-3 trap that closes the Treasure window, teleports the current party's location and adds
 * one to the TELEPORTER_COUNT chronicle. It then calls isInStone on the party and ignores the
 * result.
 */
package com.pelmeren.trap;

import com.pelmeren.character.ICharacter;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.command.commandbase.COMMAND_KEY;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.MParty;

public class Teleportar extends AbsTrap
{
	public Teleportar()
	{
		super();
		this.trapLV = 3;
	}

	@Override
	public String getJpName() {
		return Main.getTextByName("Teleporter");
	}

	@Override
	public boolean execute(ICharacter c)
	{
		MainWindow.hideWindow(COMMAND_KEY.Treasure);
		MParty.getNowParty().getLocate().Teleporter();
		Chronicles.addCount(ChronicleEnum.TELEPORTER_COUNT, 1);
		MParty.getNowParty().isInStone();
		return false;
	}
}
