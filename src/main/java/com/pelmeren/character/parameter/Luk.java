/*
 * LUK stat with ID 7; both name fields take the Luck text from Main.
 */
package com.pelmeren.character.parameter;

import com.pelmeren.mainview.Main;

public class Luk extends AbsParameter {

	public Luk() {
		this.nameJp = Main.getTextByName("Luck");
		this.nameEn = Main.getTextByName("Luck");
		this.markJp = "LUK";
		this.markEn = "LUK";
		this.id = 7;
	}
}
