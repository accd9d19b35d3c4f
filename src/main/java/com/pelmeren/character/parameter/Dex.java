/*
 * DEX stat with ID 6; both name fields take the Dexterity text from Main.
 */
package com.pelmeren.character.parameter;

import com.pelmeren.mainview.Main;

public class Dex extends AbsParameter {

	public Dex() {
		this.nameJp = Main.getTextByName("Dexterity");
		this.nameEn = Main.getTextByName("Dexterity");
		this.markJp = "DEX";
		this.markEn = "DEX";
		this.id = 6;
	}
}
