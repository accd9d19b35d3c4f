/*
 * STR stat with ID 1; both name fields take the Strength text from Main.
 */
package com.pelmeren.character.parameter;

import com.pelmeren.mainview.Main;

public class Str extends AbsParameter {

	public Str() {
		this.nameJp = Main.getTextByName("Strength");
		this.nameEn = Main.getTextByName("Strength");
		this.markJp = "STR";
		this.markEn = "STR";
		this.id = 1;
	}

}
