/*
 * AGI stat with ID 5; both name fields take the Agility text from Main.
 */
package com.pelmeren.character.parameter;

import com.pelmeren.mainview.Main;

public class Agi extends AbsParameter {

	public Agi() {
		this.nameJp = Main.getTextByName("Agility");
		this.nameEn = Main.getTextByName("Agility");
		this.markJp = "AGI";
		this.markEn = "AGI";
		this.id = 5;
	}
}
