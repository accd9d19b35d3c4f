/*
 * Shows the auto-map box for the party's location when MapData allows a map there, otherwise the
 * no-map message; it never writes to _Message.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.map.MapData;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;
import com.pelmeren.window.AutoMapBox;
import com.pelmeren.window.MessageBox;

/**
 * 術者が居るところのマップを出現させる
 */
public class Map extends AbsMagic {
	
	@Override
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget) {

		if(MapData.isAutoMap(MParty.getNowParty().getLocate())){
			AutoMapBox.Show(MParty.getNowParty().getLocate());
		} else MessageBox.ShowRes("spell_no_map");
	}
}
