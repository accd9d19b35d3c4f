/*
 * INT stat with ID 2; both name fields take the Intelligence text from Main.
 */
package com.pelmeren.character.parameter;

import com.pelmeren.mainview.Main;

public class Int extends AbsParameter {

	public Int() {
		this.nameJp = Main.getTextByName("Intelligence");
		this.nameEn = Main.getTextByName("Intelligence");
		this.markJp = "INT";
		this.markEn = "INT";
		this.id = 2;
	}
}
