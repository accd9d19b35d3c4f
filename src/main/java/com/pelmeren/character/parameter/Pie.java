/*
 * PIE stat with ID 3; both name fields take the Piety text from Main.
 */
package com.pelmeren.character.parameter;

import com.pelmeren.mainview.Main;

public class Pie extends AbsParameter {

	public Pie() {
		this.nameJp = Main.getTextByName("Piety");
		this.nameEn = Main.getTextByName("Piety");
		this.markJp = "PIE";
		this.markEn = "PIE";
		this.id = 3;
	}
}
