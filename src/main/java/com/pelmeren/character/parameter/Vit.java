/*
 * VIT stat with ID 4; both name fields take the Vitality text from Main.
 */
package com.pelmeren.character.parameter;

import com.pelmeren.mainview.Main;

public class Vit extends AbsParameter {

	public Vit() {
		this.nameJp = Main.getTextByName("Vitality");
		this.nameEn = Main.getTextByName("Vitality");
		this.markJp = "VIT";
		this.markEn = "VIT";
		this.id = 4;
	}
}
